package com.b2w.uicomponents.richtext

import android.app.Application
import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import com.b2w.uicomponents.richtext.models.Block
import com.b2w.uicomponents.richtext.models.EntityRange
import com.b2w.uicomponents.richtext.models.InlineStyleRange
import com.b2w.uicomponents.richtext.spans.ImprovedBulletSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RichTextTest {

    @Test
    fun `formats headers, bullets and numbered items into one text`() {
        val text = RichText().formatText(
            listOf(
                block("Title", "header-one"),
                block("Item", "unordered-list-item"),
                block("First", "ordered-list-item"),
                block("Body", "unstyled"),
                block("Second", "ordered-list-item")
            )
        )

        assertEquals("Title\n\nItem\n\t 1. First\nBody\n\t 2. Second\n", text.toString())
        val bullet = text.getSpans(0, text.length, ImprovedBulletSpan::class.java).single()
        assertEquals(text.indexOf("Item"), text.getSpanStart(bullet))
        // Each size covers its own block only, not the text appended after it.
        val sizes = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it.size }
        assertEquals(listOf("Title" to 34, "First" to 14, "Body" to 14, "Second" to 14), sizes)
    }

    @Test
    fun `style, link and alignment ranges stay within their block`() {
        val text = RichText().formatText(
            listOf(
                block("Hello", "unstyled"),
                block(
                    "World", "unstyled",
                    styles = listOf(InlineStyleRange(0, 10, Typeface.BOLD)),
                    links = listOf(EntityRange(2, 10, 0, "https://example.com")),
                    align = "center"
                )
            )
        )

        val world = text.indexOf("World")
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(world to world + 5, text.spanRange(bold))
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals("https://example.com", link.url)
        assertEquals(world + 2 to world + 5, text.spanRange(link))
        val alignments = text.getSpans(world, world + 5, AlignmentSpan.Standard::class.java)
        assertEquals(Layout.Alignment.ALIGN_CENTER, alignments.single { text.getSpanStart(it) == world }.alignment)
    }

    private fun Spanned.spanRange(span: Any) = getSpanStart(span) to getSpanEnd(span)

    private fun block(
        text: String,
        type: String,
        styles: List<InlineStyleRange> = emptyList(),
        links: List<EntityRange> = emptyList(),
        align: String? = null
    ) = Block(key = text, text = text, type = type, depth = 0, inlineStyleRanges = styles, entityRange = links, align = align)
}
