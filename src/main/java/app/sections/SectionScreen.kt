package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.viewmodel.SectionHolder

/** A section of a page: its title, then the title of each of its modules. */
@Composable
fun SectionScreen(section: SectionHolder, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(section.title)
        section.modules.forEach { Text(it.title) }
    }
}
