package app.database2

import android.content.Context
import android.view.MenuItem
import android.view.SubMenu
import collection.ArrayBackedMap
import menu.support.SupportMenuItem
import menu.support.SupportSubMenu
import menu.wrapper.MenuItemWrapper
import menu.wrapper.SubMenuWrapper
import sqlite.db.CompiledStatement
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base class that hands out a shared prepared statement. A new statement is compiled
 * whenever the shared one is already in use.
 *
 * The same base also caches wrappers for support menu items and sub-menus of a context.
 */
public abstract class SharedSqliteStatement {
    /** The database for statements, or the context for menu wrappers. */
    @JvmField
    public val host: Any

    /** The in-use flag of the shared statement, or the menu item wrapper cache. */
    @JvmField
    public var primaryState: Any? = null

    /** The lazily compiled shared statement, or the sub-menu wrapper cache. */
    @JvmField
    public var secondaryState: Any? = null

    /**
     * Menu-wrapper mode: both state fields start null and become wrapper caches the first time an
     * item or sub-menu is wrapped.
     */
    public constructor(host: Context) {
        this.host = host
    }

    /**
     * Statement mode: the in-use flag starts free, and the shared statement is compiled on first
     * use rather than here.
     */
    public constructor(database: Database) {
        this.host = database
        this.primaryState = AtomicBoolean(false)
        this.secondaryState = lazy {
            val query = createQuery()
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            database.getOpenHelper().getWritableDatabase().compileStatement(query)
        }
    }

    /**
     * Must return the SQL string for this statement.
     *
     * @return The SQL query to prepare.
     */
    public abstract fun createQuery(): String

    /**
     * Returns the shared statement if it is free, otherwise compiles a new one.
     *
     * @return The statement to use.
     */
    @Suppress("UNCHECKED_CAST")
    public fun acquire(): CompiledStatement {
        val database = host as Database
        database.assertNotMainThread()
        // Only the caller that flips the flag from false to true gets the shared statement; any
        // caller while it is held gets a freshly compiled one.
        return if ((primaryState as AtomicBoolean).compareAndSet(false, true)) {
            (secondaryState as Lazy<CompiledStatement>).value
        } else {
            val query = createQuery()
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            val openHelper = database.getOpenHelper()

            openHelper.getWritableDatabase().compileStatement(query)
        }
    }

    /**
     * Call this when done with a statement from {@link #acquire()} so the shared statement
     * can be handed out again.
     *
     * @param statement The statement that is no longer used by the client.
     */
    @Suppress("UNCHECKED_CAST")
    public fun release(statement: CompiledStatement) {
        // Compares by identity, so only handing back the shared statement frees the flag;
        // releasing a freshly compiled statement leaves the flag unchanged.
        if (statement === (secondaryState as Lazy<CompiledStatement>).value
        ) {
            (primaryState as AtomicBoolean).set(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun wrapMenuItem(item: MenuItem): MenuItem {
        // Plain items are returned as-is and never cached; only support items get a wrapper.
        if (item is SupportMenuItem) {
            if (primaryState == null) {
                primaryState = ArrayBackedMap<SupportMenuItem, MenuItem>()
            }
            val menuItemWrappers = primaryState as ArrayBackedMap<SupportMenuItem, MenuItem>
            // The same support item always yields the same wrapper instance for this host, so
            // repeated calls do not create new wrappers.
            var wrapper: MenuItem? = menuItemWrappers[item]
            if (wrapper == null) {
                wrapper = MenuItemWrapper(
                    host as Context,
                    item
                )
                menuItemWrappers
                    .put(item, wrapper)
            }
            return wrapper
        }
        return item
    }

    @Suppress("UNCHECKED_CAST")
    public fun wrapSubMenu(subMenu: SubMenu): SubMenu {
        // Plain sub-menus pass through unchanged; only support sub-menus are wrapped and cached.
        if (subMenu is SupportSubMenu) {
            if (secondaryState == null) {
                secondaryState = ArrayBackedMap<SupportSubMenu, SubMenu>()
            }
            val subMenuWrappers = secondaryState as ArrayBackedMap<SupportSubMenu, SubMenu>
            var wrapper: SubMenu? = subMenuWrappers[subMenu]
            if (wrapper == null) {
                wrapper = SubMenuWrapper(
                    host as Context,
                    subMenu
                )
                subMenuWrappers
                    .put(subMenu, wrapper)
            }
            return wrapper
        }
        return subMenu
    }
}
