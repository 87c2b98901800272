package Va

import androidx.lifecycle.ViewModel

/**
 * An app view model under the name R8 gave it (Hilt key "Va.f"; [classId] picks its role). No
 * screen in the tree reads it.
 */
class f_2(val classId: Int) : ViewModel()
