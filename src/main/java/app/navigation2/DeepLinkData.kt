package app.navigation2

import deeplink.ContentLink

/** The content link the main activity was opened with, if any. */
typealias DeepLinkData = ContentLink?
