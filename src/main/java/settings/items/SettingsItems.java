/*
 * A fixed, ordered list of the eight settings entries. Each entry pairs a Spanish title and
 * subtitle with a boolean and a SettingsItemType.
 */
package settings.items;

import kotlin.collections.CollectionsKt;

import java.util.List;

import settings4.SettingsItem;

public final class SettingsItems {
    /**
     * The list keeps the array order shown. The first six entries pass true, and the last two pass
     * false with the subtitle "Próximamente". The list comes from listOf, which is read-only
     * through List, so adding an entry means editing this array.
     */
    public static final List<SettingsItem> items = CollectionsKt.listOf(new SettingsItem[]{
            new SettingsItem("EMISORA FAVORITA", "Selecciona o cambia tu emisora ACME favorita", true, SettingsItemType.FAVOURITE_STATION),
            new SettingsItem("CONTENIDO DESCARGADO", "Escucha y gestiona tu contenido disponible offline", true, SettingsItemType.DOWNLOADED_CONTENT),
            new SettingsItem("NOTIFICACIONES", "Activa o desactiva las notificaciones de ACME", true, SettingsItemType.NOTIFICATIONS),
            new SettingsItem("REPRODUCIR DIRECTO AL ABRIR APP", "Activa o desactiva la funcionalidad de reproducir el directo al abrir la app", true, SettingsItemType.AUTO_PLAY),
            new SettingsItem("COMPARTIR UBICACIÓN", "Activa o desactiva el geoposicionamiento", true, SettingsItemType.SHARE_LOCATION),
            new SettingsItem("PRIVACIDAD", "Acceda a sus ajustes de privacidad", true, SettingsItemType.PRIVACY),
            new SettingsItem("INICIA SESIÓN", "Próximamente", false, SettingsItemType.LOGIN),
            new SettingsItem("TUS PLAYLISTS", "Próximamente", false, SettingsItemType.YOUR_PLAYLISTS)
    });

}
