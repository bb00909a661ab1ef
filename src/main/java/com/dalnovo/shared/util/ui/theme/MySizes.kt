/*
 * Fixed spacing and text-size scales exposed through composable getters, so they can be read only
 * in composition and give the same values everywhere.
 */
package com.dalnovo.shared.util.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class MySpacings(val thumbSize: Dp, val smallSpace: Dp, val mediumSpace: Dp, val largeSpace: Dp)

class MyTextSizes(val xl: TextUnit, val base: TextUnit, val sm: TextUnit)

/**
 * The spaces double from 4 to 8 to 16dp.
 */
private val spacings = MySpacings(thumbSize = 48.dp, smallSpace = 4.dp, mediumSpace = 8.dp, largeSpace = 16.dp)

private val textSizes = MyTextSizes(xl = 22.sp, base = 15.sp, sm = 12.sp)

val mySpacings: MySpacings
    @Composable get() = spacings

val myTextSizes: MyTextSizes
    @Composable get() = textSizes
