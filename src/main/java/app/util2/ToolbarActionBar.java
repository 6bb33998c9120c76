/*
 * Implements an action bar on top of a Toolbar, routing menu, title and overflow calls to a
 * ToolbarWidgetWrapper and reporting menu events to a Window.Callback. The menu is set up lazily:
 * ensureMenu installs the presenter and menu callbacks once. menuUpdater, a TaskRunnable of kind
 * 0, rebuilds the menu contents through the window callback whenever postMenuUpdate schedules it
 * for the next animation frame. The home-button and destroy hooks do nothing.
 */
package app.util2;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.subscriptions3.ComponentBridge;
import app.cast.CastSessionHandler;
import app.shoppinglist.usecase.ShoppingListAdapter;
import unnamed.StaticHelpers;

public final class ToolbarActionBar extends ActionBarBase {
    public final ArrayList pendingMenuItems = new ArrayList();
    /**
     * Kept as a single instance so removeCallbacks can find and drop an earlier post before a new
     * one.
     */
    public final TaskRunnable menuUpdater = new TaskRunnable(0, this);
    public final ToolbarWidgetWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    public final CastSessionHandler callbackHelper;
    public boolean menuPrepared;
    public boolean menuInitialized;
    public boolean menuShowing;

    /**
     * The click listener is attached and the window callback handed to the wrapper before the
     * title is applied.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, ToolbarWindowCallback helper) {
        ShoppingListAdapter wrapper = new ShoppingListAdapter(this, 0);
        toolbar.getClass();
        this.toolbarWrapper = new ToolbarWidgetWrapper(toolbar, false);
        helper.getClass();
        this.windowCallback = helper;
        ToolbarWidgetWrapper mTB = this.toolbarWrapper;
        mTB.k = helper;
        toolbar.setOnMenuItemClickListener(wrapper);
        mTB = this.toolbarWrapper;
        // The title is stored only when the wrapper's g flag is clear, and shown on the toolbar
        // only when display bit 8 is set; for example, b = 8 shows it, while b = 0 keeps it in h
        // only.
        if (!mTB.g) {
            mTB.h = title;
            if ((mTB.b & 8) != 0) {
                ToolbarWidgetWrapper titleWrapper = mTB;
                Toolbar toolbar2 = titleWrapper.a_3;
                toolbar2.setTitle(title);
                if (titleWrapper.g) {
                    ViewCompat.p(toolbar2.getRootView(), title);
                }
            }
        }
        this.callbackHelper = new CastSessionHandler(this);
    }

    @Override
    public final boolean performShortcut(int keyCode, KeyEvent event) {
        // ensureMenu installs the menu callbacks on first use. Qwerty mode is on for any keyboard
        // type other than 1, the platform's numeric keyboard, and a null event loads the character
        // map for device id -1.
        Menu menu = this.ensureMenu();
        if (menu != null) {
            menu.setQwertyMode(KeyCharacterMap.load(event != null ? event.getDeviceId() : -1).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyEventUp(KeyEvent event) {
        // Only key-up (action 1) opens the overflow menu, but every event is reported as handled.
        if (event.getAction() == 1) {
            this.showOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean hideOverflowMenu() {
        return this.toolbarWrapper.a_3.hideOverflowMenu();
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.toolbarWrapper.a_3.showOverflowMenu();
    }

    @Override
    public final void setHomeAsUp(boolean showHomeAsUp) {
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Returns true only when there was an expanded action view to collapse.
     */
    @Override
    public final boolean collapseActionView() {
        ToolbarWidgetWrapper widgetWrapper = this.toolbarWrapper;
        if (widgetWrapper.a_3.hasExpandedActionView()) {
            widgetWrapper.a_3.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWidgetWrapper widgetWrapper = this.toolbarWrapper;
        // Uses the same g flag and display bit 8 rules as the constructor.
        if (!widgetWrapper.g) {
            widgetWrapper.h = title;
            if ((widgetWrapper.b & 8) != 0) {
                ToolbarWidgetWrapper titleWrapper = widgetWrapper;
                Toolbar toolbar2 = titleWrapper.a_3;
                toolbar2.setTitle(title);
                if (titleWrapper.g) {
                    ViewCompat.p(toolbar2.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.b;
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.a_3.getContext();
    }

    /**
     * Removing before posting keeps at most one rebuild pending, so several calls within one frame
     * lead to a single menu refresh on the next animation frame.
     */
    @Override
    public final boolean postMenuUpdate() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        wrapper.a_3.removeCallbacks(this.menuUpdater);
        View toolbarA = wrapper.a_3;
        WeakHashMap weakMap = ViewCompat.a;
        toolbarA.postOnAnimation(this.menuUpdater);
        return true;
    }

    @Override
    public final void cancelMenuUpdate() {
        this.toolbarWrapper.a_3.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final void setMenuShowing(boolean menuShowing) {
        // A repeated value is ignored, so listeners are touched only on a real change.
        if (menuShowing == this.menuShowing) {
            return;
        }
        this.menuShowing = menuShowing;
        ArrayList menuVisibilityListeners = this.pendingMenuItems;
        if (menuVisibilityListeners.size() > 0) {
            StaticHelpers.checkNull(menuVisibilityListeners.get(0));
            throw null;
        }
    }

    /**
     * menuInitialized ensures the callbacks are installed once; the toolbar's current menu is
     * returned on every call. The presenter callback is a MultiHolder owning this bar, whose
     * onCloseMenu and q forward back to windowCallback.
     */
    public final Menu ensureMenu() {
        if (!this.menuInitialized) {
            MultiHolder menuPresenterCallback = new MultiHolder(this);
            ComponentBridge menuWrapperCallback = new ComponentBridge(this);
            ToolbarWidgetWrapper mTB = this.toolbarWrapper;
            mTB.a_3.setMenuCallbacks(menuPresenterCallback, menuWrapperCallback);
            this.menuInitialized = true;
        }
        return this.toolbarWrapper.a_3.getMenu();
    }
}
