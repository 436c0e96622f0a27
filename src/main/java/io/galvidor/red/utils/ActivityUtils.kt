package io.galvidor.red.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Sets [toolbar] as the support action bar and formats
 * the activity title with the RED text cap.
 */
fun AppCompatActivity.setToolbar(toolbar: Toolbar, showHomeAsUp: Boolean = true, showTitle: Boolean = true) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
    supportActionBar?.setDisplayShowTitleEnabled(showTitle)
    if (showHomeAsUp) {
        // The Up button only navigates back when it is shown; otherwise no navigation listener is
        // attached.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
    title = formatREDText(title)
}
