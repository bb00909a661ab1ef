/*
 * The app's palette. Only the light palette exists, and myColors always returns it.
 */
package com.dalnovo.shared.util.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class MyColors(
    val surface: Color,
    val onSurface: Color,
    val background: Color,
    val primary: Color,
    val onPrimary: Color,
    val error: Color,
)

private val lightColors = MyColors(
    surface = Color(0xFFF4F4F6),
    onSurface = Color(0xFF1F1F1F),
    background = Color(0xFFFFFFFF),
    primary = Color(0xFF2F6FDE),
    onPrimary = Color(0xFFFFFFFF),
    error = Color(0xFFD32F2F),
)

/**
 * A composable getter, so it can be read only in composition; it returns the same object on every
 * read.
 */
val myColors: MyColors
    @Composable get() = lightColors
