/*
 * Shared helpers for the Robolectric tests. They include a rule that registers the app's
 * activities and tears the app down, functions that stop and restart the Koin context over the
 * same store files, and direct store reads. There is also a polling wait that runs main-looper
 * work, a reader for the texts in a Compose tree, a screenshot writer, and a local HTTP server for
 * downloads. Restarting is stopApp followed by a new Koin start with appModule. Files stay in the
 * app's files folder, so stores reopened afterwards see what the previous context wrote.
 */
package com.dalnovo.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import android.os.Looper
import com.dalnovo.android.pages.add.single.AddDownloadActivity
import com.dalnovo.android.pages.browser.BrowserActivity
import com.dalnovo.android.pages.singledownload.SingleDownloadActivity
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dalnovo.android.di.appModule
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import androidx.datastore.core.DataStore
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.io.File
import java.io.FileOutputStream
import java.net.InetSocketAddress

/**
 * Makes the app's activities known to the package manager, which Robolectric does not take from
 * the manifest here; the app itself stays as the manifest starts it.
 */
class AppActivities : ExternalResource() {
    /**
     * Scenarios opened through launch, closed in after.
     */
    private val launched = mutableListOf<ActivityScenario<*>>()

    /**
     * The tests give this rule order 0, so it runs before the Compose rule and the activities are
     * known before one is launched.
     */
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<App>()
        listOf(MainActivity::class.java, BrowserActivity::class.java, AddDownloadActivity::class.java, SingleDownloadActivity::class.java)
            .forEach { shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, it)) }
    }

    /**
     * Starts an activity that is closed after the test.
     */
    fun <A : Activity> launch(intent: Intent): ActivityScenario<A> = ActivityScenario.launch<A>(intent).also { launched += it }

    /**
     * Scenarios close first, so their teardown still finds the Koin context; the app is stopped
     * after that.
     */
    override fun after() {
        launched.forEach { it.close() }
        stopApp()
    }
}

/**
 * Ends the app's Koin context and its coroutines, as the end of the process would.
 */
fun stopApp() {
    // Cancels the context's CoroutineScope job and waits for it to end, so no coroutine of the old
    // context still runs against the store files when a new context starts. Nothing is cancelled
    // if Koin was not started.
    GlobalContext.getOrNull()?.let { koin ->
        runBlocking { koin.get<CoroutineScope>().coroutineContext.job.also { it.cancel() }.join() }
    }
    stopKoin()
}

/**
 * Stops the app and starts it again on the same files.
 */
fun restartApp() {
    stopApp()
    // The new context is built from the same application context, so its stores open the same
    // files under filesDir.
    startKoin { modules(appModule(ApplicationProvider.getApplicationContext())) }
}

/**
 * The value in a store, read off the main thread: a store read from a blocked thread's own loop
 * leaves work behind that the loop never runs.
 */
fun <T> stored(qualifier: org.koin.core.qualifier.Qualifier): T =
    runBlocking(Dispatchers.IO) { koinGet<DataStore<T>>(qualifier).data.first() }

/**
 * Resolves from the global context, which throws if no Koin context is running. The qualifier
 * tells apart stores of the same type.
 */
inline fun <reified T : Any> koinGet(qualifier: org.koin.core.qualifier.Qualifier? = null): T =
    GlobalContext.get().get(qualifier = qualifier)

/**
 * Tests find the store files under filesDir/datastore by the name they pass, such as home.json or
 * settings.json.
 */
fun storeFile(name: String) = File(ApplicationProvider.getApplicationContext<App>().filesDir, "datastore/$name")

/**
 * Waits up to five seconds for [condition], running the main looper's work meanwhile.
 */
fun eventually(condition: () -> Boolean) {
    // The condition is checked before any wait, so one that is already true returns at once.
    // Otherwise it is polled every 20 ms with the main looper idled in between, and check throws
    // an IllegalStateException once five seconds have passed.
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * The texts on the screens of this process, in order.
 */
fun screenTexts(activity: Activity): List<String> {
    // Depth-first search of the view tree, starting at the decor view, for the first Compose root.
    // Only this activity's window is searched.
    fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
    // Pre-order walk of the unmerged tree: a node's Text values, then its EditableText, then its
    // children's texts, so the list follows tree order.
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty() +
            node.children.flatMap { texts(it) }
    // Without a Compose root the result is empty.
    return root(activity.window.decorView)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
}

fun screenshot(activity: Activity, file: File) {
    val view = activity.window.decorView
    // Uses the decor view's current size, so the activity must be laid out with a nonzero width
    // and height.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * A local HTTP server on 127.0.0.1: /file/N serves N bytes, /slow/N the same in small timed
 * pieces, /chunked/N those pieces with no length, anything else is a 404.
 */
class TestServer : AutoCloseable {
    /**
     * Port 0 lets the system pick a free port, which url reads back. The handler splits the path,
     * so /slow/600000 gives the parts empty, slow and 600000.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val parts = exchange.requestURI.path.split('/')
            val size = parts.getOrNull(2)?.toIntOrNull()
            // Recorded for every request, 404s included.
            lastUserAgent = exchange.requestHeaders.getFirst("User-Agent")
            val slow = parts.getOrNull(1) in listOf("slow", "chunked")
            // The size check comes first, so parts[1] is read only once a third part exists.
            if (size == null || parts[1] !in listOf("file", "slow", "chunked")) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                // A length of 0 makes HttpServer use chunked encoding, while -1 means no body at
                // all.
                exchange.sendResponseHeaders(200, if (parts[1] == "chunked") 0 else size.toLong())
                exchange.responseBody.use { out ->
                    body(size).asList().chunked(if (slow) 4096 else size.coerceAtLeast(1)).forEach {
                        out.write(it.toByteArray())
                        out.flush()
                        if (slow) Thread.sleep(50)
                    }
                }
            }
            exchange.close()
        }
        // A cached pool lets a slow response run alongside other requests instead of holding them
        // up.
        executor = java.util.concurrent.Executors.newCachedThreadPool()
        start()
    }

    /**
     * Written on server threads and read by the test thread, hence volatile.
     */
    @Volatile
    var lastUserAgent: String? = null

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    override fun close() = server.stop(0)

    companion object {
        // The same size always gives the same bytes, so tests can compare a downloaded file with
        // body(size).
        fun body(size: Int) = ByteArray(size) { (it * 31 % 251).toByte() }
    }
}
