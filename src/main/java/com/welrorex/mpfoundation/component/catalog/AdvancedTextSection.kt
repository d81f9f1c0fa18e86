/*
 * Builds the Advanced Text block of a component catalog as a single lazy list item: a heading
 * followed by three AdvancedText samples. Each sample gets one action lambda. That lambda captures
 * the section's snackbar host state, coroutine scope and tag, and forwards them to a private
 * companion helper. The helper passes them to showSnackbar with a fixed message. Every action
 * therefore shares the same constructor values, and the section keeps no snackbar state of its
 * own.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrorex.mpfoundation.component.components.text.AdvancedText
import kotlinx.coroutines.CoroutineScope

class AdvancedTextSection(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val tag: String
) {
    /**
     * This is an extension on LazyListScope declared inside the class. It can only be called where
     * both a LazyListScope receiver and an AdvancedTextSection instance are in scope, for example
     * with(section) { invoke() } inside LazyColumn content.
     */
    fun LazyListScope.invoke() {
        item {
            Text(
                modifier = Modifier.padding(8.dp),
                text = "Advanced Text",
                fontSize = 30.sp,
                color = MaterialTheme.colorScheme.primary,
            )
            // The text embeds paired /b and /u markers; how they are styled is up to AdvancedText.
            AdvancedText(
                modifier = Modifier.padding(8.dp),
                text = "This is a /bbold text/b This is an /uunderlined text/u",
                actions = listOf({ onLinkPressedFirst(snackbarHostState, coroutineScope, tag) })
            )
            AdvancedText(
                modifier = Modifier.padding(8.dp),
                text = "Test",
                actions = listOf({ onLinkPressedSecond(snackbarHostState, coroutineScope, tag) })
            )
            AdvancedText(
                modifier = Modifier.padding(8.dp),
                text = "This is an advanced text with url image: /img_urlhttps://www.placemonkeys.com/500?random/img_url",
                actions = listOf({ onLinkPressedThird(snackbarHostState, coroutineScope, tag) })
            )
            // Bottom padding modifier; not applied to any element
            Modifier.padding(bottom = 32.dp)
        }
    }

    /**
     * These helpers live in the companion object, which cannot see instance fields, so each action
     * lambda passes the host state, scope and tag in explicitly.
     */
    companion object {
        private fun onLinkPressedFirst(
            snackbarHostState: SnackbarHostState,
            coroutineScope: CoroutineScope,
            tag: String
        ) {
            showSnackbar(
                tag = tag,
                message = "Pressed Link",
                snackbarHostState = snackbarHostState,
                coroutineScope = coroutineScope
            )
        }

        private fun onLinkPressedSecond(
            snackbarHostState: SnackbarHostState,
            coroutineScope: CoroutineScope,
            tag: String
        ) {
            showSnackbar(
                tag = tag,
                message = "Pressed Link",
                snackbarHostState = snackbarHostState,
                coroutineScope = coroutineScope
            )
        }

        private fun onLinkPressedThird(
            snackbarHostState: SnackbarHostState,
            coroutineScope: CoroutineScope,
            tag: String
        ) {
            showSnackbar(
                tag = tag,
                message = "Pressed Link",
                snackbarHostState = snackbarHostState,
                coroutineScope = coroutineScope
            )
        }
    }
}
