/*
 * Maps each UI text entry to a MyStringResource built from a string key, and gives the entries
 * that take values a helper that builds the value map. Callers read a property to get the
 * resource. For an entry with placeholders, they also call the matching _createArgs function,
 * which returns a Map from placeholder name to an already formatted String. A property and its
 * helper are linked only by their shared name prefix, and nothing in this object passes the map to
 * the resource, so the caller must hand both to whatever produces the final text. There is no
 * mutable state: every property is a val, set once when the object is first initialised.
 */
package com.dalnovo.resources

import ir.dalrelio.resources.contracts.MyStringResource

/**
 * As a Kotlin object there is a single instance per class loader. Its initialiser runs on first
 * access to any member and builds every MyStringResource below in declaration order before that
 * access returns. If any MyStringResource constructor threw, initialisation would fail for the
 * whole object, not just that entry. The createArgs functions read no properties, but they are
 * members of the object, so calling one still triggers that full initialisation.
 */
object Strings {
    /**
     * Every property follows this form, and the literal passed to MyStringResource is the value
     * callers receive. Here it spells the property name exactly. The two are separate, so renaming
     * the property only changes what Kotlin callers write, while editing the literal changes the
     * key with no compiler error at any call site.
     */
    val cancel: MyStringResource = MyStringResource("cancel")
    val settings_global_speed_limiter_enabled_description: MyStringResource = MyStringResource("settings_global_speed_limiter_enabled_description")
    /**
     * Download error reasons come as separate title, description and suggestion entries, each its
     * own MyStringResource. Only a few descriptions (no_space, changed_size, changed_etag,
     * destination, default and http_default) have a createArgs helper. The others, including this
     * one, are built with no values, and no code in this object picks a reason for an error.
     */
    val download_error_reason_ssl_verification_failed_title: MyStringResource = MyStringResource("download_error_reason_ssl_verification_failed_title")
    val settings_show_download_progress_dialog_description: MyStringResource = MyStringResource("settings_show_download_progress_dialog_description")
    val not_matches: MyStringResource = MyStringResource("not_matches")
    /**
     * The queue scheduler entries (enable_auto_stop_time, auto_stop_time, the auto_start pair and
     * active_days) are plain keys with no helpers. Any time or day values shown next to them are
     * formatted by the caller outside these resources.
     */
    val queue_scheduler_enable_auto_stop_time: MyStringResource = MyStringResource("queue_scheduler_enable_auto_stop_time")
    val window_maximize: MyStringResource = MyStringResource("window_maximize")
    val move_to_this_queue: MyStringResource = MyStringResource("move_to_this_queue")
    val show_properties: MyStringResource = MyStringResource("show_properties")
    val invalid_url: MyStringResource = MyStringResource("invalid_url")
    val time_left: MyStringResource = MyStringResource("time_left")
    val settings_ignore_ssl_certificates_description: MyStringResource = MyStringResource("settings_ignore_ssl_certificates_description")
    val settings_browser_in_launcher_description: MyStringResource = MyStringResource("settings_browser_in_launcher_description")
    val download_strategy_add_a_numbered_file: MyStringResource = MyStringResource("download_strategy_add_a_numbered_file")
    val settings_api_auth_key_description: MyStringResource = MyStringResource("settings_api_auth_key_description")
    val more_options: MyStringResource = MyStringResource("more_options")
    val unspecified: MyStringResource = MyStringResource("unspecified")
    val download_error_reason_no_space_description: MyStringResource = MyStringResource("download_error_reason_no_space_description")
    /**
     * Both parameters are Strings, so swapping them at a call site compiles and silently stores
     * the available amount under "required". For example,
     * download_error_reason_no_space_description_createArgs("2 GB", "500 MB") yields required to
     * "2 GB" followed by available to "500 MB", in that insertion order. No size formatting
     * happens here, so the caller supplies the display text. Passing the arguments by name guards
     * against the swap.
     */
    fun download_error_reason_no_space_description_createArgs(required: String, available: String) = mapOf("required" to required, "available" to available)
    val your_download_will_not_be_deleted: MyStringResource = MyStringResource("your_download_will_not_be_deleted")
    val settings_use_proxy_describe_pac_proxy: MyStringResource = MyStringResource("settings_use_proxy_describe_pac_proxy")
    /**
     * Wraps one string under the key "value". With a single pair, mapOf returns a read-only
     * one-entry map, so passing a PAC address string gives a map of size 1 whose only key is
     * value. An empty string is stored as-is, so any check for a missing address must happen
     * before this call.
     */
    fun settings_use_proxy_describe_pac_proxy_createArgs(value: String) = mapOf("value" to value)
    val download_error_reason_http_407_title: MyStringResource = MyStringResource("download_error_reason_http_407_title")
    val relative_time_short_months: MyStringResource = MyStringResource("relative_time_short_months")
    /**
     * The month count arrives as a String, so the caller does any number formatting first:
     * relative_time_short_months_createArgs("3") returns a map with months mapped to "3". Each
     * unit helper in the relative_time family uses its own key (seconds, minutes, hours, days,
     * months, years). A map built for one unit therefore has the wrong key for another unit.
     */
    fun relative_time_short_months_createArgs(months: String) = mapOf("months" to months)
    val settings_delete_partial_file_on_download_cancellation: MyStringResource = MyStringResource("settings_delete_partial_file_on_download_cancellation")
    val canceled: MyStringResource = MyStringResource("canceled")
    val download_error_reason_destination_title: MyStringResource = MyStringResource("download_error_reason_destination_title")
    val settings_default_light_theme_description: MyStringResource = MyStringResource("settings_default_light_theme_description")
    val size: MyStringResource = MyStringResource("size")
    val settings_use_native_menu_bar: MyStringResource = MyStringResource("settings_use_native_menu_bar")
    val permission_not_granted: MyStringResource = MyStringResource("permission_not_granted")
    val settings_browser_integration_server_port_description: MyStringResource = MyStringResource("settings_browser_integration_server_port_description")
    val download_item_settings_show_download_completion_dialog_description: MyStringResource = MyStringResource("download_item_settings_show_download_completion_dialog_description")
    val translators_contribute_description: MyStringResource = MyStringResource("translators_contribute_description")
    val batch_download: MyStringResource = MyStringResource("batch_download")
    val settings_use_system_tray_description: MyStringResource = MyStringResource("settings_use_system_tray_description")
    val use_global_settings: MyStringResource = MyStringResource("use_global_settings")
    val browser_open_in_new_tab: MyStringResource = MyStringResource("browser_open_in_new_tab")
    val icon: MyStringResource = MyStringResource("icon")
    val settings_ui_scale: MyStringResource = MyStringResource("settings_ui_scale")
    val confirm_delete_download_items_description: MyStringResource = MyStringResource("confirm_delete_download_items_description")
    /**
     * Takes the count as text: a caller removing 4 items passes "4" and gets count mapped to "4".
     * Zero, negative or non-numeric strings are not rejected, because the function only builds the
     * map. Several other helpers use the same key name "count", so their maps have the same shape
     * as this one.
     */
    fun confirm_delete_download_items_description_createArgs(count: String) = mapOf("count" to count)
    val unknown_error: MyStringResource = MyStringResource("unknown_error")
    val queue_shutdown_on_completion: MyStringResource = MyStringResource("queue_shutdown_on_completion")
    /**
     * Only this _describe_n_retries entry has an args helper. Its neighbour
     * settings_download_max_retries_count_describe_no_retries, further down, takes no values, and
     * nothing in this object chooses between the two.
     */
    val settings_download_max_retries_count_describe_n_retries: MyStringResource = MyStringResource("settings_download_max_retries_count_describe_n_retries")
    /**
     * For a limit of 5 the caller passes "5" and gets count mapped to "5". The value is not
     * checked against zero here, so if the caller passes "0" the map simply holds "0". It does not
     * switch to the no_retries entry.
     */
    fun settings_download_max_retries_count_describe_n_retries_createArgs(count: String) = mapOf("count" to count)
    val search: MyStringResource = MyStringResource("search")
    val proxy_system: MyStringResource = MyStringResource("proxy_system")
    /**
     * The seven weekday entries are spread through the object rather than grouped. Declaration
     * order here does not follow the week, so code needing weekday order must supply its own
     * ordering instead of relying on property order.
     */
    val wednesday: MyStringResource = MyStringResource("wednesday")
    val download_error_reason_http_404_suggestion: MyStringResource = MyStringResource("download_error_reason_http_404_suggestion")
    val not_finished: MyStringResource = MyStringResource("not_finished")
    val close: MyStringResource = MyStringResource("close")
    val resume: MyStringResource = MyStringResource("resume")
    val website: MyStringResource = MyStringResource("website")
    val download_error_reason_connection_reset_suggestion: MyStringResource = MyStringResource("download_error_reason_connection_reset_suggestion")
    val address: MyStringResource = MyStringResource("address")
    val n_items_selected: MyStringResource = MyStringResource("n_items_selected")
    /**
     * The return type is inferred from mapOf as Map<String, String> and is not declared. If the
     * parameter type became Int, every caller would get Map<String, Int> with no signature line
     * changing. Example: 12 selected rows, passed as "12", produce the single entry count to "12".
     */
    fun n_items_selected_createArgs(count: String) = mapOf("count" to count)
    val unlimited: MyStringResource = MyStringResource("unlimited")
    val each_item_on_its_own_category_description: MyStringResource = MyStringResource("each_item_on_its_own_category_description")
    val download_error_reason_unknown_host_description: MyStringResource = MyStringResource("download_error_reason_unknown_host_description")
    val thursday: MyStringResource = MyStringResource("thursday")
    val update_checking_for_update: MyStringResource = MyStringResource("update_checking_for_update")
    val update_release_notes: MyStringResource = MyStringResource("update_release_notes")
    val service_is_running: MyStringResource = MyStringResource("service_is_running")
    val download_item_settings_speed_limit: MyStringResource = MyStringResource("download_item_settings_speed_limit")
    val settings_default_user_agent: MyStringResource = MyStringResource("settings_default_user_agent")
    val queue_enable_scheduler: MyStringResource = MyStringResource("queue_enable_scheduler")
    /**
     * The HTTP error reasons have entries for specific statuses (401, 403, 404, 407, 429, 503),
     * for the 4xx and 5xx ranges, and a default set. Mapping an actual status code to one of these
     * keys is done outside this object, since nothing here inspects a code.
     */
    val download_error_reason_http_default_title: MyStringResource = MyStringResource("download_error_reason_http_default_title")
    val proxy_no: MyStringResource = MyStringResource("proxy_no")
    val relative_time_long_months: MyStringResource = MyStringResource("relative_time_long_months")
    /**
     * Long-form counterpart of relative_time_short_months_createArgs with the same key name
     * "months". One map built from "6" therefore fits both the short and the long month entries,
     * and only the resource the caller pairs it with differs.
     */
    fun relative_time_long_months_createArgs(months: String) = mapOf("months" to months)
    val shutdown_alert: MyStringResource = MyStringResource("shutdown_alert")
    val config: MyStringResource = MyStringResource("config")
    val system_shutdown_soon_description: MyStringResource = MyStringResource("system_shutdown_soon_description")
    val view_the_open_source_licenses: MyStringResource = MyStringResource("view_the_open_source_licenses")
    val added: MyStringResource = MyStringResource("added")
    val update_error: MyStringResource = MyStringResource("update_error")
    val no_categories_found: MyStringResource = MyStringResource("no_categories_found")
    val language: MyStringResource = MyStringResource("language")
    val settings_use_category_by_default_description: MyStringResource = MyStringResource("settings_use_category_by_default_description")
    val settings_show_icon_labels: MyStringResource = MyStringResource("settings_show_icon_labels")
    val queue_automatic_stop: MyStringResource = MyStringResource("queue_automatic_stop")
    val settings_track_deleted_files_on_disk: MyStringResource = MyStringResource("settings_track_deleted_files_on_disk")
    val warning: MyStringResource = MyStringResource("warning")
    val settings_show_completion_dialog: MyStringResource = MyStringResource("settings_show_completion_dialog")
    val info: MyStringResource = MyStringResource("info")
    val settings_per_host_settings_not_selected: MyStringResource = MyStringResource("settings_per_host_settings_not_selected")
    val add: MyStringResource = MyStringResource("add")
    /**
     * Only this _describe entry has an args helper. settings_default_download_folder_description,
     * a few entries below, is a separate key built without values, so the two must not be confused
     * when a folder path has to appear in the text.
     */
    val settings_default_download_folder_describe: MyStringResource = MyStringResource("settings_default_download_folder_describe")
    /**
     * Stores the folder text under "folder" exactly as given. Path separators, trailing slashes
     * and any characters a formatter might treat specially are not changed or escaped, so the
     * caller controls how the path appears.
     */
    fun settings_default_download_folder_describe_createArgs(folder: String) = mapOf("folder" to folder)
    val proxy_open_system_proxy_settings: MyStringResource = MyStringResource("proxy_open_system_proxy_settings")
    val settings_per_host_settings_descriptions: MyStringResource = MyStringResource("settings_per_host_settings_descriptions")
    val exact_speed: MyStringResource = MyStringResource("exact_speed")
    val support_and_community: MyStringResource = MyStringResource("support_and_community")
    val parts_info_downloaded_size: MyStringResource = MyStringResource("parts_info_downloaded_size")
    val settings_default_download_folder_description: MyStringResource = MyStringResource("settings_default_download_folder_description")
    val proxy_do_not_use_proxy_for: MyStringResource = MyStringResource("proxy_do_not_use_proxy_for")
    val permissions_post_notification_title: MyStringResource = MyStringResource("permissions_post_notification_title")
    val add_download: MyStringResource = MyStringResource("add_download")
    val download_link: MyStringResource = MyStringResource("download_link")
    val download_error_reason_http_4xx_title: MyStringResource = MyStringResource("download_error_reason_http_4xx_title")
    val settings_use_server_last_modified_time_description: MyStringResource = MyStringResource("settings_use_server_last_modified_time_description")
    val settings_download_thread_count_with_large_value_describe: MyStringResource = MyStringResource("settings_download_thread_count_with_large_value_describe")
    val port: MyStringResource = MyStringResource("port")
    val proxy_change_title: MyStringResource = MyStringResource("proxy_change_title")
    val download_item_settings_thread_count_describe: MyStringResource = MyStringResource("download_item_settings_thread_count_describe")
    /**
     * Builds count for the per-download thread entry.
     * settings_download_thread_count_describe_createArgs, further down, builds an identical map
     * for the global thread entry. Example: 8 threads passed as "8" gives count to "8" from either
     * helper, so the output of the two cannot be told apart.
     */
    fun download_item_settings_thread_count_describe_createArgs(count: String) = mapOf("count" to count)
    val waiting: MyStringResource = MyStringResource("waiting")
    val all_missing_files: MyStringResource = MyStringResource("all_missing_files")
    val settings_start_on_boot: MyStringResource = MyStringResource("settings_start_on_boot")
    val back: MyStringResource = MyStringResource("back")
    val paste: MyStringResource = MyStringResource("paste")
    val restart_download: MyStringResource = MyStringResource("restart_download")
    val system_shutdown_download_finished: MyStringResource = MyStringResource("system_shutdown_download_finished")
    val remove: MyStringResource = MyStringResource("remove")
    val system_shutdown_reason_queue_end_time_reached: MyStringResource = MyStringResource("system_shutdown_reason_queue_end_time_reached")
    val settings_dns: MyStringResource = MyStringResource("settings_dns")
    val download_error_reason_server_resume_change_suggestion: MyStringResource = MyStringResource("download_error_reason_server_resume_change_suggestion")
    val move_to_this_category: MyStringResource = MyStringResource("move_to_this_category")
    val queue_max_concurrent_download: MyStringResource = MyStringResource("queue_max_concurrent_download")
    val average_speed: MyStringResource = MyStringResource("average_speed")
    val lets_go: MyStringResource = MyStringResource("lets_go")
    val download_error_reason_ssl_verification_failed_description: MyStringResource = MyStringResource("download_error_reason_ssl_verification_failed_description")
    val settings_default_light_theme: MyStringResource = MyStringResource("settings_default_light_theme")
    val relative_time_long_days: MyStringResource = MyStringResource("relative_time_long_days")
    /**
     * Example: two days passed as "2" yields days mapped to "2". The short-form days helper at the
     * end of the object uses the same "days" key, so a map from either works with both day
     * entries.
     */
    fun relative_time_long_days_createArgs(days: String) = mapOf("days" to days)
    val search_in_the_list: MyStringResource = MyStringResource("search_in_the_list")
    val proxy_pac: MyStringResource = MyStringResource("proxy_pac")
    val remove_queue: MyStringResource = MyStringResource("remove_queue")
    val download_strategy_show_downloaded_file: MyStringResource = MyStringResource("download_strategy_show_downloaded_file")
    val settings_language: MyStringResource = MyStringResource("settings_language")
    val custom: MyStringResource = MyStringResource("custom")
    val settings_use_server_last_modified_time: MyStringResource = MyStringResource("settings_use_server_last_modified_time")
    val invalid_file_name: MyStringResource = MyStringResource("invalid_file_name")
    val saved_checksum: MyStringResource = MyStringResource("saved_checksum")
    val settings_use_proxy_describe_manual_proxy: MyStringResource = MyStringResource("settings_use_proxy_describe_manual_proxy")
    /**
     * Same shape as the PAC helper above: one pair under "value". A manual proxy given as host and
     * port must be joined into one string by the caller, so "host:8080" becomes value mapped to
     * "host:8080". This helper neither splits nor validates the text.
     */
    fun settings_use_proxy_describe_manual_proxy_createArgs(value: String) = mapOf("value" to value)
    val download_page_downloaded_size: MyStringResource = MyStringResource("download_page_downloaded_size")
    val download_error_reason_http_429_suggestion: MyStringResource = MyStringResource("download_error_reason_http_429_suggestion")
    val use_category: MyStringResource = MyStringResource("use_category")
    val entire_list: MyStringResource = MyStringResource("entire_list")
    val settings_per_host_settings_host: MyStringResource = MyStringResource("settings_per_host_settings_host")
    val move_to_queue: MyStringResource = MyStringResource("move_to_queue")
    val download_item_settings_show_download_completion_dialog: MyStringResource = MyStringResource("download_item_settings_show_download_completion_dialog")
    val parts_info: MyStringResource = MyStringResource("parts_info")
    val category_url_patterns: MyStringResource = MyStringResource("category_url_patterns")
    val queue_shutdown_on_completion_description: MyStringResource = MyStringResource("queue_shutdown_on_completion_description")
    val settings_global_speed_limiter_description: MyStringResource = MyStringResource("settings_global_speed_limiter_description")
    val remember_this: MyStringResource = MyStringResource("remember_this")
    val username: MyStringResource = MyStringResource("username")
    val settings_notification_sound_error_description: MyStringResource = MyStringResource("settings_notification_sound_error_description")
    val edit_category: MyStringResource = MyStringResource("edit_category")
    val warning_you_may_have_to_restart_the_download_later: MyStringResource = MyStringResource("warning_you_may_have_to_restart_the_download_later")
    val settings_theme: MyStringResource = MyStringResource("settings_theme")
    val settings_default_dark_theme: MyStringResource = MyStringResource("settings_default_dark_theme")
    val category_name: MyStringResource = MyStringResource("category_name")
    val give_permission: MyStringResource = MyStringResource("give_permission")
    val settings_download_size_unit: MyStringResource = MyStringResource("settings_download_size_unit")
    val download_error_reason_no_space_title: MyStringResource = MyStringResource("download_error_reason_no_space_title")
    val download_error_reason_timeout_description: MyStringResource = MyStringResource("download_error_reason_timeout_description")
    val channel: MyStringResource = MyStringResource("channel")
    val browser_bookmarks: MyStringResource = MyStringResource("browser_bookmarks")
    val creating_file: MyStringResource = MyStringResource("creating_file")
    val queue_scheduler: MyStringResource = MyStringResource("queue_scheduler")
    val stop_anyway: MyStringResource = MyStringResource("stop_anyway")
    val edit_download_update_from_download_page_description: MyStringResource = MyStringResource("edit_download_update_from_download_page_description")
    val settings_use_proxy: MyStringResource = MyStringResource("settings_use_proxy")
    val view_the_source_code: MyStringResource = MyStringResource("view_the_source_code")
    val download_error_reason_connection_reset_title: MyStringResource = MyStringResource("download_error_reason_connection_reset_title")
    val download_error_reason_http_503_description: MyStringResource = MyStringResource("download_error_reason_http_503_description")
    val settings_font: MyStringResource = MyStringResource("settings_font")
    val download_strategy_override_existing_file: MyStringResource = MyStringResource("download_strategy_override_existing_file")
    val tasks: MyStringResource = MyStringResource("tasks")
    val file_checksum: MyStringResource = MyStringResource("file_checksum")
    val relative_time_long_seconds: MyStringResource = MyStringResource("relative_time_long_seconds")
    /**
     * Seconds arrive preformatted. Passing "45" stores seconds to "45", while passing "45.0" would
     * store that text unchanged, because no numeric parsing or rounding happens here.
     */
    fun relative_time_long_seconds_createArgs(seconds: String) = mapOf("seconds" to seconds)
    val settings_ui_scale_description: MyStringResource = MyStringResource("settings_ui_scale_description")
    val this_is_a_free_and_open_source_software: MyStringResource = MyStringResource("this_is_a_free_and_open_source_software")
    val settings_dns_description: MyStringResource = MyStringResource("settings_dns_description")
    val exit: MyStringResource = MyStringResource("exit")
    val category_download_location: MyStringResource = MyStringResource("category_download_location")
    val system: MyStringResource = MyStringResource("system")
    val download_item_settings_file_checksum_description: MyStringResource = MyStringResource("download_item_settings_file_checksum_description")
    val update_check_error: MyStringResource = MyStringResource("update_check_error")
    val category_file_types_description: MyStringResource = MyStringResource("category_file_types_description")
    val status: MyStringResource = MyStringResource("status")
    val queue_active_days: MyStringResource = MyStringResource("queue_active_days")
    val settings_compact_top_bar_description: MyStringResource = MyStringResource("settings_compact_top_bar_description")
    val settings_api_auth_enabled_description: MyStringResource = MyStringResource("settings_api_auth_enabled_description")
    val skip: MyStringResource = MyStringResource("skip")
    val download_error_reason_http_401_suggestion: MyStringResource = MyStringResource("download_error_reason_http_401_suggestion")
    val confirm_auto_categorize_downloads_description: MyStringResource = MyStringResource("confirm_auto_categorize_downloads_description")
    val settings_ignore_ssl_certificates: MyStringResource = MyStringResource("settings_ignore_ssl_certificates")
    val settings_browser_integration_description: MyStringResource = MyStringResource("settings_browser_integration_description")
    val settings_per_host_settings_host_description: MyStringResource = MyStringResource("settings_per_host_settings_host_description")
    val file: MyStringResource = MyStringResource("file")
    val settings_use_proxy_describe_no_proxy: MyStringResource = MyStringResource("settings_use_proxy_describe_no_proxy")
    val permissions_ignore_battery_optimization_title: MyStringResource = MyStringResource("permissions_ignore_battery_optimization_title")
    val share: MyStringResource = MyStringResource("share")
    val settings_per_host_settings: MyStringResource = MyStringResource("settings_per_host_settings")
    val settings_show_download_progress_dialog: MyStringResource = MyStringResource("settings_show_download_progress_dialog")
    val download_error_reason_changed_size_description: MyStringResource = MyStringResource("download_error_reason_changed_size_description")
    /**
     * Old size first, new size second, both as preformatted text. A file that was 1048576 bytes
     * and now reports 2097152 is passed as ("1048576", "2097152"), giving oldSize then newSize in
     * insertion order. The keys are camelCase while the property names are snake_case, so a lookup
     * for "old_size" in this map finds nothing.
     */
    fun download_error_reason_changed_size_description_createArgs(oldSize: String, newSize: String) = mapOf("oldSize" to oldSize, "newSize" to newSize)
    val monday: MyStringResource = MyStringResource("monday")
    val settings_api_auth_enabled: MyStringResource = MyStringResource("settings_api_auth_enabled")
    val settings_global_speed_limiter: MyStringResource = MyStringResource("settings_global_speed_limiter")
    val queue_automatic_stop_description: MyStringResource = MyStringResource("queue_automatic_stop_description")
    val settings_browser_in_launcher: MyStringResource = MyStringResource("settings_browser_in_launcher")
    val change: MyStringResource = MyStringResource("change")
    val suggestion: MyStringResource = MyStringResource("suggestion")
    val menu: MyStringResource = MyStringResource("menu")
    val settings_download_max_retries_count: MyStringResource = MyStringResource("settings_download_max_retries_count")
    val stop_queue: MyStringResource = MyStringResource("stop_queue")
    val new_download: MyStringResource = MyStringResource("new_download")
    val settings_notification_sound_success: MyStringResource = MyStringResource("settings_notification_sound_success")
    val set_as_default_download_folder: MyStringResource = MyStringResource("set_as_default_download_folder")
    val source_code: MyStringResource = MyStringResource("source_code")
    val permission_read_write_external_storage_reason: MyStringResource = MyStringResource("permission_read_write_external_storage_reason")
    val permission_read_write_external_storage_title: MyStringResource = MyStringResource("permission_read_write_external_storage_title")
    val paused: MyStringResource = MyStringResource("paused")
    val auto: MyStringResource = MyStringResource("auto")
    val download_item_settings_shutdown_on_completion_description: MyStringResource = MyStringResource("download_item_settings_shutdown_on_completion_description")
    val download_error: MyStringResource = MyStringResource("download_error")
    val download_engine: MyStringResource = MyStringResource("download_engine")
    val download_item_settings_download_page: MyStringResource = MyStringResource("download_item_settings_download_page")
    val open_source_software_used_in_this_app: MyStringResource = MyStringResource("open_source_software_used_in_this_app")
    val settings_use_proxy_description: MyStringResource = MyStringResource("settings_use_proxy_description")
    val download_error_reason_default_title: MyStringResource = MyStringResource("download_error_reason_default_title")
    val settings_notification_sound_success_description: MyStringResource = MyStringResource("settings_notification_sound_success_description")
    val import_from_clipboard: MyStringResource = MyStringResource("import_from_clipboard")
    val all_items_in_one_category_description: MyStringResource = MyStringResource("all_items_in_one_category_description")
    val download: MyStringResource = MyStringResource("download")
    /**
     * The key keeps the capital L exactly as the property name does, unlike
     * all_items_in_one_category, so the two naming patterns differ. Any string comparison that is
     * case-sensitive will treat this key as mixed-case text, not as all lower case.
     */
    val all_items_in_one_Location_description: MyStringResource = MyStringResource("all_items_in_one_Location_description")
    val downloading: MyStringResource = MyStringResource("downloading")
    val download_not_finished: MyStringResource = MyStringResource("download_not_finished")
    val n_links_will_be_imported: MyStringResource = MyStringResource("n_links_will_be_imported")
    /**
     * Zero links passed as "0" still produce a one-entry map. The separate
     * nothing_will_be_imported entry further down is not selected by this helper, so any choice
     * between them is made by the caller.
     */
    fun n_links_will_be_imported_createArgs(count: String) = mapOf("count" to count)
    val all_unfinished: MyStringResource = MyStringResource("all_unfinished")
    val download_already_exists: MyStringResource = MyStringResource("download_already_exists")
    val links: MyStringResource = MyStringResource("links")
    val settings_use_system_tray: MyStringResource = MyStringResource("settings_use_system_tray")
    val settings_notification_sound_general_description: MyStringResource = MyStringResource("settings_notification_sound_general_description")
    val all: MyStringResource = MyStringResource("all")
    val settings_browser_integration_server_port_describe: MyStringResource = MyStringResource("settings_browser_integration_server_port_describe")
    /**
     * The port travels as text, so the caller converts, for example, 15151 to "15151" and gets
     * port mapped to that string. No range check against 0 to 65535 happens here, and an
     * out-of-range or non-numeric string is stored just the same.
     */
    fun settings_browser_integration_server_port_describe_createArgs(port: String) = mapOf("port" to port)
    val settings: MyStringResource = MyStringResource("settings")
    val relative_time_short_hours: MyStringResource = MyStringResource("relative_time_short_hours")
    /**
     * Hours as text, for example "5" giving hours to "5". This short-form hours helper and the
     * long-form one further down use the identical "hours" key and produce equal maps for equal
     * input.
     */
    fun relative_time_short_hours_createArgs(hours: String) = mapOf("hours" to hours)
    val cant_run_browser_integration: MyStringResource = MyStringResource("cant_run_browser_integration")
    val download_item_settings_file_checksum: MyStringResource = MyStringResource("download_item_settings_file_checksum")
    val author: MyStringResource = MyStringResource("author")
    val settings_use_category_by_default: MyStringResource = MyStringResource("settings_use_category_by_default")
    val settings_min_part_size: MyStringResource = MyStringResource("settings_min_part_size")
    val download_error_reason_ssl_verification_failed_suggestion: MyStringResource = MyStringResource("download_error_reason_ssl_verification_failed_suggestion")
    val address_and_port: MyStringResource = MyStringResource("address_and_port")
    val settings_default_user_agent_description: MyStringResource = MyStringResource("settings_default_user_agent_description")
    val license: MyStringResource = MyStringResource("license")
    val queue_scheduler_auto_stop_time: MyStringResource = MyStringResource("queue_scheduler_auto_stop_time")
    val resume_support: MyStringResource = MyStringResource("resume_support")
    val download_error_reason_changed_etag_description: MyStringResource = MyStringResource("download_error_reason_changed_etag_description")
    /**
     * Entity tags are opaque strings and pass through untouched, including any surrounding quotes
     * the server sent. The keys are oldETag and newETag with exactly that capitalisation. The
     * order is old then new, and because both are Strings a swapped call compiles without warning.
     */
    fun download_error_reason_changed_etag_description_createArgs(oldETag: String, newETag: String) = mapOf("oldETag" to oldETag, "newETag" to newETag)
    val queue_scheduler_enable_auto_start_time: MyStringResource = MyStringResource("queue_scheduler_enable_auto_start_time")
    val download_error_reason_no_space_suggestion: MyStringResource = MyStringResource("download_error_reason_no_space_suggestion")
    val retrying: MyStringResource = MyStringResource("retrying")
    val open_with: MyStringResource = MyStringResource("open_with")
    val settings_show_icon_labels_description: MyStringResource = MyStringResource("settings_show_icon_labels_description")
    val relative_time_long_minutes: MyStringResource = MyStringResource("relative_time_long_minutes")
    /**
     * Minutes as text, for example "30" stored as minutes to "30". No conversion into hours
     * happens when the value grows large, so "90" stays "90" unless the caller switches to the
     * hours helper.
     */
    fun relative_time_long_minutes_createArgs(minutes: String) = mapOf("minutes" to minutes)
    val download_item_not_found: MyStringResource = MyStringResource("download_item_not_found")
    val no: MyStringResource = MyStringResource("no")
    val settings_default_dark_theme_description: MyStringResource = MyStringResource("settings_default_dark_theme_description")
    val unsupported_resume_warning: MyStringResource = MyStringResource("unsupported_resume_warning")
    val restore_defaults: MyStringResource = MyStringResource("restore_defaults")
    val update_updater: MyStringResource = MyStringResource("update_updater")
    val sort_by: MyStringResource = MyStringResource("sort_by")
    val delete: MyStringResource = MyStringResource("delete")
    /**
     * Shares the capital L of its _description counterpart above. Both literals must be kept in
     * step with each other, since they are two independent keys that only look alike.
     */
    val all_items_in_one_Location: MyStringResource = MyStringResource("all_items_in_one_Location")
    val download_item_settings_shutdown_on_completion: MyStringResource = MyStringResource("download_item_settings_shutdown_on_completion")
    val checksum_algorithm: MyStringResource = MyStringResource("checksum_algorithm")
    val friday: MyStringResource = MyStringResource("friday")
    val settings_notification_sound_error: MyStringResource = MyStringResource("settings_notification_sound_error")
    val ok: MyStringResource = MyStringResource("ok")
    val stop_all: MyStringResource = MyStringResource("stop_all")
    val settings_append_extension_to_incomplete_downloads: MyStringResource = MyStringResource("settings_append_extension_to_incomplete_downloads")
    val file_name_already_exists: MyStringResource = MyStringResource("file_name_already_exists")
    val download_error_reason_changed_size_title: MyStringResource = MyStringResource("download_error_reason_changed_size_title")
    val visit_the_project_website: MyStringResource = MyStringResource("visit_the_project_website")
    val download_item_settings_thread_count_description: MyStringResource = MyStringResource("download_item_settings_thread_count_description")
    val add_new_queue: MyStringResource = MyStringResource("add_new_queue")
    val category_file_types: MyStringResource = MyStringResource("category_file_types")
    val relative_time_left: MyStringResource = MyStringResource("relative_time_left")
    /**
     * Takes a ready-made duration text under "time", so "5 min" becomes time mapped to "5 min".
     * relative_time_ago_createArgs further down builds a map of exactly this shape. The only
     * difference between them is which resource the caller pairs the map with.
     */
    fun relative_time_left_createArgs(time: String) = mapOf("time" to time)
    val new_folder: MyStringResource = MyStringResource("new_folder")
    val settings_download_max_concurrent_downloads_description: MyStringResource = MyStringResource("settings_download_max_concurrent_downloads_description")
    val relative_time_long_years: MyStringResource = MyStringResource("relative_time_long_years")
    /**
     * Years as text: "1" gives years to "1". Whether the word for one year differs from the word
     * for several is not decided here, because the map only carries the number string.
     */
    fun relative_time_long_years_createArgs(years: String) = mapOf("years" to years)
    val select_queue: MyStringResource = MyStringResource("select_queue")
    val window_close: MyStringResource = MyStringResource("window_close")
    val add_multi_download_page_header: MyStringResource = MyStringResource("add_multi_download_page_header")
    val queue_active_days_description: MyStringResource = MyStringResource("queue_active_days_description")
    val settings_dns_system: MyStringResource = MyStringResource("settings_dns_system")
    val download_error_reason_changed_etag_suggestion: MyStringResource = MyStringResource("download_error_reason_changed_etag_suggestion")
    val download_error_reason_timeout_title: MyStringResource = MyStringResource("download_error_reason_timeout_title")
    val permissions_initial_description: MyStringResource = MyStringResource("permissions_initial_description")
    val browser_add_bookmark: MyStringResource = MyStringResource("browser_add_bookmark")
    val open_in_browser: MyStringResource = MyStringResource("open_in_browser")
    val permissions_initial_title: MyStringResource = MyStringResource("permissions_initial_title")
    val about: MyStringResource = MyStringResource("about")
    val settings_show_average_speed_description: MyStringResource = MyStringResource("settings_show_average_speed_description")
    val download_error_reason_http_429_description: MyStringResource = MyStringResource("download_error_reason_http_429_description")
    val confirm_reset_to_default_categories_title: MyStringResource = MyStringResource("confirm_reset_to_default_categories_title")
    val localized_by_translators: MyStringResource = MyStringResource("localized_by_translators")
    val browser_open_in_new_background_tab: MyStringResource = MyStringResource("browser_open_in_new_background_tab")
    val permissions_done_title: MyStringResource = MyStringResource("permissions_done_title")
    val password: MyStringResource = MyStringResource("password")
    val settings_download_thread_count_description: MyStringResource = MyStringResource("settings_download_thread_count_description")
    val select_download_strategy_description: MyStringResource = MyStringResource("select_download_strategy_description")
    val download_item_settings_user_agent_description: MyStringResource = MyStringResource("download_item_settings_user_agent_description")
    val change_solution: MyStringResource = MyStringResource("change_solution")
    val download_item_settings_password_description: MyStringResource = MyStringResource("download_item_settings_password_description")
    val relative_time_short_minutes: MyStringResource = MyStringResource("relative_time_short_minutes")
    /**
     * Short-form minutes, identical in output to the long-form minutes helper above: "15" yields
     * minutes to "15". Only the chosen resource differs.
     */
    fun relative_time_short_minutes_createArgs(minutes: String) = mapOf("minutes" to minutes)
    val window_restore: MyStringResource = MyStringResource("window_restore")
    val settings_dns_doh: MyStringResource = MyStringResource("settings_dns_doh")
    val welcome: MyStringResource = MyStringResource("welcome")
    val edit: MyStringResource = MyStringResource("edit")
    val download_browser_integration: MyStringResource = MyStringResource("download_browser_integration")
    val queue_name_describe: MyStringResource = MyStringResource("queue_name_describe")
    /**
     * Uses the same single key "value" as the proxy helpers and version_n_createArgs, so a map
     * built by any of them cannot be told apart from one built here. Example: a queue named
     * "Night" yields value mapped to "Night".
     */
    fun queue_name_describe_createArgs(value: String) = mapOf("value" to value)
    val receiving_data: MyStringResource = MyStringResource("receiving_data")
    val confirm_reset_to_default_categories_description: MyStringResource = MyStringResource("confirm_reset_to_default_categories_description")
    val shutdown_now: MyStringResource = MyStringResource("shutdown_now")
    val date_added: MyStringResource = MyStringResource("date_added")
    val confirm_exit_description: MyStringResource = MyStringResource("confirm_exit_description")
    val customize_columns: MyStringResource = MyStringResource("customize_columns")
    val settings_min_part_size_description: MyStringResource = MyStringResource("settings_min_part_size_description")
    val items: MyStringResource = MyStringResource("items")
    /**
     * Both this entry and enabled_when_bessy further down are plain keys with no helper, written
     * exactly as named. Changing the spelling of either literal changes the key itself.
     */
    val settings_global_speed_limiter_enabled_describe_when_bessy: MyStringResource = MyStringResource("settings_global_speed_limiter_enabled_describe_when_bessy")
    val saturday: MyStringResource = MyStringResource("saturday")
    val browser_tabs: MyStringResource = MyStringResource("browser_tabs")
    val download_error_reason_http_401_title: MyStringResource = MyStringResource("download_error_reason_http_401_title")
    val download_strategy_show_downloaded_file_description: MyStringResource = MyStringResource("download_strategy_show_downloaded_file_description")
    val relative_time_short_seconds: MyStringResource = MyStringResource("relative_time_short_seconds")
    /**
     * Short-form seconds: "10" yields seconds to "10". Like every unit helper here, it stores
     * exactly one entry and leaves pluralisation and rounding to whatever consumes the map.
     */
    fun relative_time_short_seconds_createArgs(seconds: String) = mapOf("seconds" to seconds)
    val download_item_settings_speed_limit_description: MyStringResource = MyStringResource("download_item_settings_speed_limit_description")
    val confirm_auto_categorize_downloads_title: MyStringResource = MyStringResource("confirm_auto_categorize_downloads_title")
    val download_error_reason_http_default_suggestion: MyStringResource = MyStringResource("download_error_reason_http_default_suggestion")
    val download_item_settings_download_page_description: MyStringResource = MyStringResource("download_item_settings_download_page_description")
    val first_link: MyStringResource = MyStringResource("first_link")
    /**
     * This is the one property whose name differs from its key. The trailing underscore exists
     * only on the Kotlin side and the literal is "default", so searching sources for the key text
     * will not find this property under the same spelling.
     */
    val default_: MyStringResource = MyStringResource("default")
    val all_finished: MyStringResource = MyStringResource("all_finished")
    val window_minimize: MyStringResource = MyStringResource("window_minimize")
    val resuming: MyStringResource = MyStringResource("resuming")
    val settings_use_relative_date_time_description: MyStringResource = MyStringResource("settings_use_relative_date_time_description")
    val select_inside: MyStringResource = MyStringResource("select_inside")
    val disabled: MyStringResource = MyStringResource("disabled")
    val category_url_patterns_description: MyStringResource = MyStringResource("category_url_patterns_description")
    val permissions_post_notification_reason: MyStringResource = MyStringResource("permissions_post_notification_reason")
    val permission_granted: MyStringResource = MyStringResource("permission_granted")
    val add_category: MyStringResource = MyStringResource("add_category")
    val queue_max_concurrent_download_description: MyStringResource = MyStringResource("queue_max_concurrent_download_description")
    val download_strategy_override_existing_file_description: MyStringResource = MyStringResource("download_strategy_override_existing_file_description")
    val auto_categorize_downloads: MyStringResource = MyStringResource("auto_categorize_downloads")
    val settings_use_sparse_file_allocation: MyStringResource = MyStringResource("settings_use_sparse_file_allocation")
    val initial_setup_description: MyStringResource = MyStringResource("initial_setup_description")
    val refresh: MyStringResource = MyStringResource("refresh")
    val confirm_delete_category_item_description: MyStringResource = MyStringResource("confirm_delete_category_item_description")
    /**
     * Stores the category under "value", while the matching
     * confirm_delete_category_item_title_createArgs further down stores the same category under
     * "name". A dialog that shows both title and description therefore needs two different maps,
     * even when both carry the same category text.
     */
    fun confirm_delete_category_item_description_createArgs(value: String) = mapOf("value" to value)
    val queue_name: MyStringResource = MyStringResource("queue_name")
    val also_delete_file_from_disk: MyStringResource = MyStringResource("also_delete_file_from_disk")
    val download_item_settings_user_agent: MyStringResource = MyStringResource("download_item_settings_user_agent")
    val update_no_update: MyStringResource = MyStringResource("update_no_update")
    val open_file: MyStringResource = MyStringResource("open_file")
    val without_queue: MyStringResource = MyStringResource("without_queue")
    val permissions_manage_storage_reason: MyStringResource = MyStringResource("permissions_manage_storage_reason")
    val powered_by_open_source_software: MyStringResource = MyStringResource("powered_by_open_source_software")
    val there_are_multiple_items_please_select_a_way_you_want_to_save_them: MyStringResource = MyStringResource("there_are_multiple_items_please_select_a_way_you_want_to_save_them")
    val settings_show_completion_dialog_description: MyStringResource = MyStringResource("settings_show_completion_dialog_description")
    val open: MyStringResource = MyStringResource("open")
    val settings_font_description: MyStringResource = MyStringResource("settings_font_description")
    val delete_category: MyStringResource = MyStringResource("delete_category")
    val download_error_reason_http_403_title: MyStringResource = MyStringResource("download_error_reason_http_403_title")
    val download_error_reason_http_5xx_suggestion: MyStringResource = MyStringResource("download_error_reason_http_5xx_suggestion")
    val download_error_reason_server_resume_change_title: MyStringResource = MyStringResource("download_error_reason_server_resume_change_title")
    val settings_browser_integration: MyStringResource = MyStringResource("settings_browser_integration")
    val relative_time_short_years: MyStringResource = MyStringResource("relative_time_short_years")
    /**
     * Short-form years: "2" gives years to "2". This is the counterpart of
     * relative_time_long_years_createArgs above and uses the same key.
     */
    fun relative_time_short_years_createArgs(years: String) = mapOf("years" to years)
    val settings_dynamic_part_creation_description: MyStringResource = MyStringResource("settings_dynamic_part_creation_description")
    val select_all: MyStringResource = MyStringResource("select_all")
    val download_error_reason_http_407_description: MyStringResource = MyStringResource("download_error_reason_http_407_description")
    val queue_scheduler_auto_start_time: MyStringResource = MyStringResource("queue_scheduler_auto_start_time")
    val translators_page_thanks: MyStringResource = MyStringResource("translators_page_thanks")
    val donate: MyStringResource = MyStringResource("donate")
    val preparing_file: MyStringResource = MyStringResource("preparing_file")
    val file_checksum_page: MyStringResource = MyStringResource("file_checksum_page")
    val select_a_solution: MyStringResource = MyStringResource("select_a_solution")
    val settings_default_download_folder: MyStringResource = MyStringResource("settings_default_download_folder")
    val range_from: MyStringResource = MyStringResource("range_from")
    val settings_download_max_concurrent_downloads: MyStringResource = MyStringResource("settings_download_max_concurrent_downloads")
    val download_error_reason_http_401_description: MyStringResource = MyStringResource("download_error_reason_http_401_description")
    val download_error_reason_destination_description: MyStringResource = MyStringResource("download_error_reason_destination_description")
    /**
     * The exception name comes first and its message second. Both parameters are non-null Strings,
     * so a missing message must be replaced by the caller, for example with an empty string.
     * Kotlin rejects null here at compile time, and a Java caller passing null fails the generated
     * parameter check at runtime. download_error_reason_default_description_createArgs builds the
     * same two keys in the same order.
     */
    fun download_error_reason_destination_description_createArgs(exceptionName: String, exceptionMessage: String) = mapOf("exceptionName" to exceptionName, "exceptionMessage" to exceptionMessage)
    val enter_range: MyStringResource = MyStringResource("enter_range")
    val download_error_reason_http_407_suggestion: MyStringResource = MyStringResource("download_error_reason_http_407_suggestion")
    val select_invert: MyStringResource = MyStringResource("select_invert")
    val browser_edit_bookmark: MyStringResource = MyStringResource("browser_edit_bookmark")
    val category_download_location_description: MyStringResource = MyStringResource("category_download_location_description")
    val date_finished: MyStringResource = MyStringResource("date_finished")
    val name: MyStringResource = MyStringResource("name")
    val copy_to_clipboard: MyStringResource = MyStringResource("copy_to_clipboard")
    val download_error_reason_http_403_description: MyStringResource = MyStringResource("download_error_reason_http_403_description")
    val next: MyStringResource = MyStringResource("next")
    val create_desktop_entry: MyStringResource = MyStringResource("create_desktop_entry")
    val confirm_delete_download_unfinished_items_description: MyStringResource = MyStringResource("confirm_delete_download_unfinished_items_description")
    /**
     * Same single count key as the other delete confirmation. With 7 unfinished items the caller
     * passes "7" and receives count to "7". The helper does not know which items were counted.
     */
    fun confirm_delete_download_unfinished_items_description_createArgs(count: String) = mapOf("count" to count)
    val list_is_too_large_maximum_n_items_allowed: MyStringResource = MyStringResource("list_is_too_large_maximum_n_items_allowed")
    /**
     * The single value goes under "count". The helper cannot tell whether it received a limit or a
     * current size, so the meaning of the number depends entirely on what the call site passes.
     */
    fun list_is_too_large_maximum_n_items_allowed_createArgs(count: String) = mapOf("count" to count)
    val file_not_found: MyStringResource = MyStringResource("file_not_found")
    val update: MyStringResource = MyStringResource("update")
    val download_strategy_update_download_link: MyStringResource = MyStringResource("download_strategy_update_download_link")
    val update_check_for_update: MyStringResource = MyStringResource("update_check_for_update")
    val download_error_reason_http_4xx_suggestion: MyStringResource = MyStringResource("download_error_reason_http_4xx_suggestion")
    val download_error_reason_timeout_suggestion: MyStringResource = MyStringResource("download_error_reason_timeout_suggestion")
    val speed: MyStringResource = MyStringResource("speed")
    val settings_compact_top_bar: MyStringResource = MyStringResource("settings_compact_top_bar")
    val open_folder: MyStringResource = MyStringResource("open_folder")
    val download_error_reason_unknown_host_title: MyStringResource = MyStringResource("download_error_reason_unknown_host_title")
    val download_error_reason_changed_size_suggestion: MyStringResource = MyStringResource("download_error_reason_changed_size_suggestion")
    val update_available_suggest_to_to_update: MyStringResource = MyStringResource("update_available_suggest_to_to_update")
    val settings_download_thread_count_describe: MyStringResource = MyStringResource("settings_download_thread_count_describe")
    /**
     * Global thread count, identical in shape to the per-download helper above. The text is not
     * parsed, so "1,000" with a grouping separator would be stored exactly as written.
     */
    fun settings_download_thread_count_describe_createArgs(count: String) = mapOf("count" to count)
    val meet_the_translators: MyStringResource = MyStringResource("meet_the_translators")
    val settings_download_thread_count: MyStringResource = MyStringResource("settings_download_thread_count")
    val version_n: MyStringResource = MyStringResource("version_n")
    /**
     * Stores a version string under "value". update_app_updated_to_version_n_createArgs further
     * down stores its version under "version" instead, so the two maps are not interchangeable
     * even when they carry the same text.
     */
    fun version_n_createArgs(value: String) = mapOf("value" to value)
    val yes: MyStringResource = MyStringResource("yes")
    val start: MyStringResource = MyStringResource("start")
    val parts_info_total_size: MyStringResource = MyStringResource("parts_info_total_size")
    val settings_notification_sound_general: MyStringResource = MyStringResource("settings_notification_sound_general")
    val browser_close_tab: MyStringResource = MyStringResource("browser_close_tab")
    val queues: MyStringResource = MyStringResource("queues")
    val no_license_found: MyStringResource = MyStringResource("no_license_found")
    val location: MyStringResource = MyStringResource("location")
    val edit_download_title: MyStringResource = MyStringResource("edit_download_title")
    val batch_download_wildcard_length: MyStringResource = MyStringResource("batch_download_wildcard_length")
    val update_available: MyStringResource = MyStringResource("update_available")
    val download_error_reason_http_429_title: MyStringResource = MyStringResource("download_error_reason_http_429_title")
    val all_items_in_one_category: MyStringResource = MyStringResource("all_items_in_one_category")
    val developers: MyStringResource = MyStringResource("developers")
    val update_app_updated_to_version_n: MyStringResource = MyStringResource("update_app_updated_to_version_n")
    /**
     * Uses the key "version", unlike version_n_createArgs above, which uses "value". Passing the
     * map from one to the resource of the other leaves the expected placeholder name without an
     * entry.
     */
    fun update_app_updated_to_version_n_createArgs(version: String) = mapOf("version" to version)
    val browser_add_to_bookmarks: MyStringResource = MyStringResource("browser_add_to_bookmarks")
    val settings_use_proxy_describe_system_proxy: MyStringResource = MyStringResource("settings_use_proxy_describe_system_proxy")
    val download_error_reason_changed_web_title: MyStringResource = MyStringResource("download_error_reason_changed_web_title")
    val cant_write_to_this_folder: MyStringResource = MyStringResource("cant_write_to_this_folder")
    val settings_notification_sound_description: MyStringResource = MyStringResource("settings_notification_sound_description")
    val system_shutdown_soon: MyStringResource = MyStringResource("system_shutdown_soon")
    val cant_open_folder: MyStringResource = MyStringResource("cant_open_folder")
    val permissions: MyStringResource = MyStringResource("permissions")
    val storage_roots: MyStringResource = MyStringResource("storage_roots")
    val download_error_reason_destination_suggestion: MyStringResource = MyStringResource("download_error_reason_destination_suggestion")
    val settings_dynamic_part_creation: MyStringResource = MyStringResource("settings_dynamic_part_creation")
    val move_to_category: MyStringResource = MyStringResource("move_to_category")
    val system_shutdown_failed: MyStringResource = MyStringResource("system_shutdown_failed")
    val settings_theme_description: MyStringResource = MyStringResource("settings_theme_description")
    val matches: MyStringResource = MyStringResource("matches")
    val settings_notification_sound: MyStringResource = MyStringResource("settings_notification_sound")
    val sunday: MyStringResource = MyStringResource("sunday")
    val download_error_reason_http_404_title: MyStringResource = MyStringResource("download_error_reason_http_404_title")
    val reset: MyStringResource = MyStringResource("reset")
    val settings_per_host_settings_new_host: MyStringResource = MyStringResource("settings_per_host_settings_new_host")
    val edit_download_saved_download_item_size_not_match: MyStringResource = MyStringResource("edit_download_saved_download_item_size_not_match")
    /**
     * The keys are currentSize and newSize, whereas
     * download_error_reason_changed_size_description_createArgs uses oldSize and newSize. Only the
     * second key is shared, so a map built by one helper carries a wrong first key for the other
     * entry.
     */
    fun edit_download_saved_download_item_size_not_match_createArgs(currentSize: String, newSize: String) = mapOf("currentSize" to currentSize, "newSize" to newSize)
    val each_item_on_its_own_category: MyStringResource = MyStringResource("each_item_on_its_own_category")
    val date_started: MyStringResource = MyStringResource("date_started")
    val copy_link: MyStringResource = MyStringResource("copy_link")
    val settings_use_relative_date_time: MyStringResource = MyStringResource("settings_use_relative_date_time")
    val file_checksum_page_file_checksum_default_algorithm_help: MyStringResource = MyStringResource("file_checksum_page_file_checksum_default_algorithm_help")
    val open_settings: MyStringResource = MyStringResource("open_settings")
    val developed_with_love_for_you: MyStringResource = MyStringResource("developed_with_love_for_you")
    val list_is_empty: MyStringResource = MyStringResource("list_is_empty")
    val drag_the_file_to_another_app: MyStringResource = MyStringResource("drag_the_file_to_another_app")
    val tools: MyStringResource = MyStringResource("tools")
    val enabled: MyStringResource = MyStringResource("enabled")
    val unknown: MyStringResource = MyStringResource("unknown")
    /**
     * A plain entry with no helper. It is separate from n_links_will_be_imported, and only the
     * caller decides which of the two applies when the link count is zero.
     */
    val nothing_will_be_imported: MyStringResource = MyStringResource("nothing_will_be_imported")
    val confirm_delete_download_items_title: MyStringResource = MyStringResource("confirm_delete_download_items_title")
    val confirm_delete_download_finished_and_unfinished_items_description: MyStringResource = MyStringResource("confirm_delete_download_finished_and_unfinished_items_description")
    /**
     * Two counts, finished first. With 3 finished and 2 unfinished items the caller passes ("3",
     * "2") and gets finishedCount to "3" followed by unfinishedCount to "2". No total is computed,
     * so the map always has exactly two entries.
     */
    fun confirm_delete_download_finished_and_unfinished_items_description_createArgs(finishedCount: String, unfinishedCount: String) = mapOf("finishedCount" to finishedCount, "unfinishedCount" to unfinishedCount)
    val proxy_manual: MyStringResource = MyStringResource("proxy_manual")
    val proxy_do_not_use_proxy_for_description: MyStringResource = MyStringResource("proxy_do_not_use_proxy_for_description")
    val system_shutdown_reason_queue_completed: MyStringResource = MyStringResource("system_shutdown_reason_queue_completed")
    val clear_queue_items: MyStringResource = MyStringResource("clear_queue_items")
    val categories: MyStringResource = MyStringResource("categories")
    val copy: MyStringResource = MyStringResource("copy")
    val change_anyway: MyStringResource = MyStringResource("change_anyway")
    val browser_remove_from_bookmarks: MyStringResource = MyStringResource("browser_remove_from_bookmarks")
    val download_error_reason_http_403_suggestion: MyStringResource = MyStringResource("download_error_reason_http_403_suggestion")
    val download_error_reason_default_description: MyStringResource = MyStringResource("download_error_reason_default_description")
    /**
     * Same keys and order as download_error_reason_destination_description_createArgs above. An
     * exception's class name and message, for example ("IOException", "Disk full"), become
     * exceptionName and exceptionMessage with no truncation, however long the message is.
     */
    fun download_error_reason_default_description_createArgs(exceptionName: String, exceptionMessage: String) = mapOf("exceptionName" to exceptionName, "exceptionMessage" to exceptionMessage)
    val app_title: MyStringResource = MyStringResource("app_title")
    val settings_global_speed_limiter_enabled: MyStringResource = MyStringResource("settings_global_speed_limiter_enabled")
    val download_error_reason_connection_reset_description: MyStringResource = MyStringResource("download_error_reason_connection_reset_description")
    val edit_download_update_from_download_page: MyStringResource = MyStringResource("edit_download_update_from_download_page")
    val settings_api_auth_key: MyStringResource = MyStringResource("settings_api_auth_key")
    val settings_start_on_boot_description: MyStringResource = MyStringResource("settings_start_on_boot_description")
    val help: MyStringResource = MyStringResource("help")
    val download_error_reason_http_5xx_title: MyStringResource = MyStringResource("download_error_reason_http_5xx_title")
    val appearance: MyStringResource = MyStringResource("appearance")
    val settings_use_native_menu_bar_description: MyStringResource = MyStringResource("settings_use_native_menu_bar_description")
    val set_as_default_download_folder_for: MyStringResource = MyStringResource("set_as_default_download_folder_for")
    /**
     * Stores the name under "name" unchanged. An empty name gives a one-entry map holding an empty
     * string, and no fallback text is substituted here.
     */
    fun set_as_default_download_folder_for_createArgs(name: String) = mapOf("name" to name)
    val show_solutions: MyStringResource = MyStringResource("show_solutions")
    val organization: MyStringResource = MyStringResource("organization")
    val connecting: MyStringResource = MyStringResource("connecting")
    val proxy_type: MyStringResource = MyStringResource("proxy_type")
    val calculated_checksum: MyStringResource = MyStringResource("calculated_checksum")
    val copy_as_x: MyStringResource = MyStringResource("copy_as_x")
    /**
     * Same key "name" as set_as_default_download_folder_for_createArgs above, so the two helpers
     * return equal maps for equal input. The caller chooses which resource to pair with the map.
     */
    fun copy_as_x_createArgs(name: String) = mapOf("name" to name)
    val download_error_reason_default_suggestion: MyStringResource = MyStringResource("download_error_reason_default_suggestion")
    /**
     * The key starts with a capital U, unlike not_finished, all_unfinished and
     * download_not_finished. It is written exactly as the property name, and a lowercase spelling
     * would be a different string.
     */
    val Unfinished: MyStringResource = MyStringResource("Unfinished")
    val permissions_manage_storage_title: MyStringResource = MyStringResource("permissions_manage_storage_title")
    val download_strategy_update_download_link_description: MyStringResource = MyStringResource("download_strategy_update_download_link_description")
    val disconnected: MyStringResource = MyStringResource("disconnected")
    val download_page_download_completed: MyStringResource = MyStringResource("download_page_download_completed")
    val show_downloads: MyStringResource = MyStringResource("show_downloads")
    val no_category_selected: MyStringResource = MyStringResource("no_category_selected")
    val settings_append_extension_to_incomplete_downloads_description: MyStringResource = MyStringResource("settings_append_extension_to_incomplete_downloads_description")
    val group: MyStringResource = MyStringResource("group")
    val third_party_libraries: MyStringResource = MyStringResource("third_party_libraries")
    val download_error_reason_http_default_description: MyStringResource = MyStringResource("download_error_reason_http_default_description")
    /**
     * The status code is a String, so a 404 response is passed as ("404", "Not Found") and gives
     * statusCode to "404" then statusMessage to "Not Found". HTTP/2 responses carry no reason
     * phrase, so the caller may have only an empty string for the second value, which is stored
     * as-is.
     */
    fun download_error_reason_http_default_description_createArgs(statusCode: String, statusMessage: String) = mapOf("statusCode" to statusCode, "statusMessage" to statusMessage)
    val relative_time_ago: MyStringResource = MyStringResource("relative_time_ago")
    /**
     * Same shape as relative_time_left_createArgs: one "time" entry holding preformatted text, for
     * example "3 days" stored as time to "3 days". Nothing here adds or removes words around the
     * value.
     */
    fun relative_time_ago_createArgs(time: String) = mapOf("time" to time)
    val download_error_reason_changed_web_suggestion: MyStringResource = MyStringResource("download_error_reason_changed_web_suggestion")
    val permissions_done_description: MyStringResource = MyStringResource("permissions_done_description")
    val finished: MyStringResource = MyStringResource("finished")
    val history: MyStringResource = MyStringResource("history")
    val use_authentication: MyStringResource = MyStringResource("use_authentication")
    val done: MyStringResource = MyStringResource("done")
    val confirm_delete_category_item_title: MyStringResource = MyStringResource("confirm_delete_category_item_title")
    /**
     * Uses "name" for the category, while the description helper above uses "value" for it. A
     * caller showing title and description together builds two maps, such as name to "Music" and
     * value to "Music".
     */
    fun confirm_delete_category_item_title_createArgs(name: String) = mapOf("name" to name)
    val pause: MyStringResource = MyStringResource("pause")
    val range_to: MyStringResource = MyStringResource("range_to")
    val cant_open_file: MyStringResource = MyStringResource("cant_open_file")
    val where_should_each_item_saved: MyStringResource = MyStringResource("where_should_each_item_saved")
    val settings_download_max_retries_count_description: MyStringResource = MyStringResource("settings_download_max_retries_count_description")
    val download_location: MyStringResource = MyStringResource("download_location")
    val download_error_reason_http_404_description: MyStringResource = MyStringResource("download_error_reason_http_404_description")
    val give_storage_permission: MyStringResource = MyStringResource("give_storage_permission")
    val permissions_ignore_battery_optimization_reason: MyStringResource = MyStringResource("permissions_ignore_battery_optimization_reason")
    val browser_no_tab_open: MyStringResource = MyStringResource("browser_no_tab_open")
    /**
     * A plain entry with no helper, kept separate from the n_retries entry that takes a count.
     * Neither property refers to the other.
     */
    val settings_download_max_retries_count_describe_no_retries: MyStringResource = MyStringResource("settings_download_max_retries_count_describe_no_retries")
    val browser_new_tab: MyStringResource = MyStringResource("browser_new_tab")
    val drop_link_or_file_here: MyStringResource = MyStringResource("drop_link_or_file_here")
    val proxy_pac_url: MyStringResource = MyStringResource("proxy_pac_url")
    val relative_time_long_hours: MyStringResource = MyStringResource("relative_time_long_hours")
    /**
     * Long-form hours, matching the short-form helper above: "5" yields hours to "5".
     */
    fun relative_time_long_hours_createArgs(hours: String) = mapOf("hours" to hours)
    val confirm_exit: MyStringResource = MyStringResource("confirm_exit")
    val link: MyStringResource = MyStringResource("link")
    val contribute: MyStringResource = MyStringResource("contribute")
    val file_checksum_page_file_checksum_default_algorithm: MyStringResource = MyStringResource("file_checksum_page_file_checksum_default_algorithm")
    val download_error_reason_http_5xx_description: MyStringResource = MyStringResource("download_error_reason_http_5xx_description")
    val download_error_reason_changed_etag_title: MyStringResource = MyStringResource("download_error_reason_changed_etag_title")
    val error: MyStringResource = MyStringResource("error")
    val settings_download_speed_unit_description: MyStringResource = MyStringResource("settings_download_speed_unit_description")
    val download_item_settings_username_description: MyStringResource = MyStringResource("download_item_settings_username_description")
    val general: MyStringResource = MyStringResource("general")
    val batch_download_link_help: MyStringResource = MyStringResource("batch_download_link_help")
    val translators: MyStringResource = MyStringResource("translators")
    val download_strategy_add_a_numbered_file_description: MyStringResource = MyStringResource("download_strategy_add_a_numbered_file_description")
    val browser_integration: MyStringResource = MyStringResource("browser_integration")
    val enabled_when_bessy: MyStringResource = MyStringResource("enabled_when_bessy")
    val download_error_reason_http_503_title: MyStringResource = MyStringResource("download_error_reason_http_503_title")
    val download_error_reason_changed_web_description: MyStringResource = MyStringResource("download_error_reason_changed_web_description")
    val move_up: MyStringResource = MyStringResource("move_up")
    val relative_time_short_days: MyStringResource = MyStringResource("relative_time_short_days")
    /**
     * Short-form days: "4" gives days to "4". With this helper, each of the six units (seconds,
     * minutes, hours, days, months, years) has both a short and a long helper, and both helpers
     * for a unit use the same key.
     */
    fun relative_time_short_days_createArgs(days: String) = mapOf("days" to days)
    val browser: MyStringResource = MyStringResource("browser")
    val translators_contribute_title: MyStringResource = MyStringResource("translators_contribute_title")
    val browser_paste_and_go: MyStringResource = MyStringResource("browser_paste_and_go")
    val save_to: MyStringResource = MyStringResource("save_to")
    val queue_name_help: MyStringResource = MyStringResource("queue_name_help")
    val change_proxy: MyStringResource = MyStringResource("change_proxy")
    val settings_download_size_unit_description: MyStringResource = MyStringResource("settings_download_size_unit_description")
    val download_error_reason_http_503_suggestion: MyStringResource = MyStringResource("download_error_reason_http_503_suggestion")
    val download_error_reason_server_resume_change_description: MyStringResource = MyStringResource("download_error_reason_server_resume_change_description")
    val start_queue: MyStringResource = MyStringResource("start_queue")
    val download_error_reason_http_4xx_description: MyStringResource = MyStringResource("download_error_reason_http_4xx_description")
    val unselected_all_items_in_specific_location_description: MyStringResource = MyStringResource("unselected_all_items_in_specific_location_description")
    val download_error_reason_unknown_host_suggestion: MyStringResource = MyStringResource("download_error_reason_unknown_host_suggestion")
    val idle: MyStringResource = MyStringResource("idle")
    val limited: MyStringResource = MyStringResource("limited")
    val clear: MyStringResource = MyStringResource("clear")
    val telegram: MyStringResource = MyStringResource("telegram")
    val settings_show_average_speed: MyStringResource = MyStringResource("settings_show_average_speed")
    val initial_setup_notice: MyStringResource = MyStringResource("initial_setup_notice")
    val download_item_settings_thread_count: MyStringResource = MyStringResource("download_item_settings_thread_count")
    val settings_delete_partial_file_on_download_cancellation_description: MyStringResource = MyStringResource("settings_delete_partial_file_on_download_cancellation_description")
    val settings_track_deleted_files_on_disk_description: MyStringResource = MyStringResource("settings_track_deleted_files_on_disk_description")
    val tuesday: MyStringResource = MyStringResource("tuesday")
    val settings_use_sparse_file_allocation_description: MyStringResource = MyStringResource("settings_use_sparse_file_allocation_description")
    val move_down: MyStringResource = MyStringResource("move_down")
    val settings_download_speed_unit: MyStringResource = MyStringResource("settings_download_speed_unit")
    val on_completion: MyStringResource = MyStringResource("on_completion")
    val last_link: MyStringResource = MyStringResource("last_link")
    /**
     * New entries can go anywhere in the object. Declaration order only sets the order in which
     * the resources are built during initialisation, and no lookup here depends on position.
     */
    val settings_browser_integration_server_port: MyStringResource = MyStringResource("settings_browser_integration_server_port")
}
