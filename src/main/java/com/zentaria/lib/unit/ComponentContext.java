package com.zentaria.lib.unit;

import android.content.Context;

/**
 * The application context, kept for the components that have none of their own.
 */
public class ComponentContext {

    private static Context context;

    public static void setContext(Context context) {
        ComponentContext.context = context.getApplicationContext();
    }
}
