package remote

import themeapi.ThemeService

/** The theme settings' remote source over [api]; [classId] picks its role. */
class RemoteSource(@JvmField val api: ThemeService, @JvmField val classId: Int)
