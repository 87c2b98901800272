/*
 * Draws a single-line Compose search field whose text is held by the caller. Each keystroke goes
 * to onQueryChange, the keyboard's search key passes the query to onSearch, and every focus change
 * goes to onActiveChange. Optional leading and trailing icons sit around the text, and a
 * placeholder string shows while the query is empty. The text and cursor colour depends on the
 * theme's ordinal, and focus is cleared once when the bar first appears.
 */
@file:JvmName("SearchBarKt")
package app.searchbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import app.R
import style.SearchBarStyle
import app.theme.regularTextStyle

@Composable
@JvmName("SearchBar")
fun SearchBar(
        modifier: Modifier = Modifier,
        query: String,
        onQueryChange: (String) -> Unit,
        onSearch: (String) -> Unit,
        onActiveChange: (Boolean) -> Unit,
        enabled: Boolean = true,
        placeholderColor: Color,
        leadingIcon: @Composable (() -> Unit)?,
        content: @Composable () -> Unit = {},
        trailingIcon: @Composable (() -> Unit)?,
        theme: SearchBarStyle
    ) {
    // It is remembered so the same requester survives recomposition and stays attached to the
    // field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Text and cursor colour depend on the current theme
    val textFieldColor = when (theme.ordinal) {
        // Only ordinal 0 picks navy, and every other theme value falls through to ContentLight.
        0 -> R.color.navy
        else -> R.color.ContentLight
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .height(dimensionResource(id = 2131165292))
                .focusRequester(focusRequester)
                .onFocusChanged { onActiveChange(it.isFocused) }
                .semantics {
                    // Gives accessibility services a click action that focuses the field;
                    // returning true marks the action as handled.
                    onClick {
                        focusRequester.requestFocus()
                        true
                    }
                },
            enabled = enabled,
            textStyle = regularTextStyle(textFieldColor),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(onSearch = {
                onSearch(query)
            }),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(id = textFieldColor)),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (leadingIcon != null) {
                        leadingIcon()
                    }
                    // weight(1f) lets the text area take all the width the icons leave free.
                    Box(modifier = Modifier.weight(1f)) {
                        // The placeholder is drawn under innerTextField in the same Box and
                        // vanishes as soon as the caller passes a non-empty query.
                        if (query.isEmpty()) {
                            Text(
                                text = stringResource(id = R.string.search_section_texfield_description_text),
                                color = placeholderColor
                            )
                        }
                        innerTextField()
                    }
                    if (trailingIcon != null) {
                        trailingIcon()
                    }
                }
            }
        )
        // The key false never changes, so the effect runs once when the bar enters composition and
        // not again on recomposition; clearing focus leaves the field inactive at first.
        LaunchedEffect(false) {
            focusManager.clearFocus()
        }
    }
}
