/*
 * Draws one home list entry: the name and issuer with the search query highlighted, the current or
 * masked code, a countdown ring with the seconds left, and a menu with edit and delete. Tapping
 * the row calls onCopyEntryCodeClick. HomeEntryCode draws the code either as boxed digits scaled
 * to fit the width or as two space-separated halves. String.highlight builds the styled name and
 * issuer text.
 */
package proton.android.authenticator.features.home.master.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import proton.android.authenticator.business.settings.domain.SettingsThemeType
import proton.android.authenticator.features.home.master.R
import proton.android.authenticator.features.home.master.presentation.HomeMasterEntryModel
import proton.android.authenticator.shared.ui.domain.theme.Theme
import proton.android.authenticator.shared.ui.domain.theme.ThemePadding
import proton.android.authenticator.shared.ui.R as SharedR

@Composable
internal fun HomeEntry(
    model: HomeMasterEntryModel,
    animateOnCodeChange: Boolean,
    searchQuery: String,
    showBoxesInCode: Boolean,
    themeType: SettingsThemeType,
    entryCodeMasks: Map<String, String>,
    remainingSeconds: Int,
    onCopyEntryCodeClick: () -> Unit,
    onEditEntryClick: () -> Unit,
    onDeleteEntryClick: () -> Unit
) {
    // The outer padding comes before the background and the click handler, so that margin stays
    // outside the rounded card and is not clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemePadding.medium)
            .background(Theme.colorScheme.entryBackground, RoundedCornerShape(ThemePadding.medium))
            .clickable(onClick = onCopyEntryCodeClick)
            .padding(ThemePadding.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ThemePadding.small)
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = model.name.highlight(searchQuery),
                color = Theme.colorScheme.textNorm,
                style = Theme.typography.body1Medium
            )
            // A blank issuer is replaced by a placeholder text, and the placeholder is highlighted
            // too if it contains the query.
            Text(
                text = model.issuer.ifBlank { stringResource(R.string.home_entries_no_issuer) }.highlight(searchQuery),
                color = Theme.colorScheme.textWeak,
                style = Theme.typography.body2Regular
            )
            // A mask, when present, replaces the code; masks exist only while codes are hidden.
            val code = entryCodeMasks[model.id] ?: model.currentCode
            // AnimatedContent animates when the code string changes; masked codes of equal length
            // compare equal, so they do not animate.
            if (animateOnCodeChange) {
                AnimatedContent(targetState = code, label = "code") { HomeEntryCode(it, showBoxesInCode) }
            } else {
                HomeEntryCode(code, showBoxesInCode)
            }
        }
        Box(contentAlignment = Alignment.Center) {
            // Progress is the fraction of the period left, so 25 of 30 seconds fills about 0.83 of
            // the ring.
            CircularProgressIndicator(
                progress = { remainingSeconds / model.totalSeconds.toFloat() },
                modifier = Modifier.size(32.dp),
                color = Theme.colorScheme.accent
            )
            Text(text = remainingSeconds.toString(), style = Theme.typography.body2Regular, color = Theme.colorScheme.textNorm)
        }
        // Menu visibility is local to this entry's composition, and each item closes the menu
        // before running its callback.
        var isMenuExpanded by remember { mutableStateOf(false) }
        Box {
            IconButton(onClick = { isMenuExpanded = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = null, tint = Theme.colorScheme.textWeak)
            }
            DropdownMenu(expanded = isMenuExpanded, onDismissRequest = { isMenuExpanded = false }) {
                DropdownMenuItem(
                    text = { Text(stringResource(SharedR.string.action_edit)) },
                    onClick = { isMenuExpanded = false; onEditEntryClick() }
                )
                DropdownMenuItem(
                    text = { Text(stringResource(SharedR.string.action_delete)) },
                    onClick = { isMenuExpanded = false; onDeleteEntryClick() }
                )
            }
        }
    }
}

@Composable
private fun HomeEntryCode(code: String, showBoxesInCode: Boolean) {
    if (showBoxesInCode) {
        BoxWithConstraints(modifier = Modifier.semantics { contentDescription = code }) {
            val style = Theme.typography.code
            val textMeasurer = rememberTextMeasurer()
            // Width of the widest character in the code at full style size, measured in pixels and
            // converted to dp.
            val glyphWidth = with(LocalDensity.current) {
                (code.maxOfOrNull { textMeasurer.measure(it.toString(), style).size.width } ?: 0).toDp()
            }
            // Fraction by which font and padding shrink so all boxes fit. The width left after the
            // 4 dp gaps is split per character and divided by the glyph width plus 12 dp of
            // padding. With maxWidth 120 dp, six digits and 10 dp glyphs: (120 − 20) / 6 ≈ 16.7,
            // then / 22 ≈ 0.76. With room to spare the value is capped at 1, so boxes never grow.
            val scale = ((maxWidth - 4.dp * (code.length - 1)) / code.length / (glyphWidth + 12.dp)).coerceAtMost(1f)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                code.forEach { digit ->
                    Text(
                        text = digit.toString(),
                        modifier = Modifier
                            .border(1.dp, Theme.colorScheme.textWeak, RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp * scale),
                        color = Theme.colorScheme.textNorm,
                        style = style.copy(fontSize = style.fontSize * scale)
                    )
                }
            }
        }
    } else {
        // Splits the code into two halves with the longer half first: "123456" becomes "123 456"
        // and "1234567" becomes "1234 567", while the semantics keep the unspaced code.
        Text(
            text = code.chunked((code.length + 1) / 2).joinToString(" "),
            modifier = Modifier.semantics { contentDescription = code },
            color = Theme.colorScheme.textNorm,
            style = Theme.typography.code
        )
    }
}

/**
 * Wraps every case-insensitive occurrence of query in a bold accent style and copies the rest
 * unchanged. Matches keep their original casing because they are cut from this string, not from
 * query.
 */
@Composable
private fun String.highlight(query: String): AnnotatedString {
    val highlightStyle = SpanStyle(color = Theme.colorScheme.accent, fontWeight = FontWeight.Bold)
    return buildAnnotatedString {
        var start = 0
        // query never changes inside the loop, so this check only handles a blank query: it skips
        // the loop and appends the whole string once. Otherwise the loop ends at the break.
        while (query.isNotBlank()) {
            // The search resumes right after the previous match, so matches never overlap. For
            // "GitHub" and query "hub": a match at 3, "Git" is appended plain and "Hub" styled,
            // start becomes 6, no further match is found, and the empty tail is appended.
            val index = indexOf(query, startIndex = start, ignoreCase = true).takeIf { it >= 0 } ?: break
            append(substring(start, index))
            withStyle(highlightStyle) { append(substring(index, index + query.length)) }
            start = index + query.length
        }
        append(substring(start))
    }
}
