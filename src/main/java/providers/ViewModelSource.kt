package providers

/** The what's-new use case as the view model holds it: [value] is the holder its fetch reads. */
class ViewModelSource(@JvmField val value: Any?)
