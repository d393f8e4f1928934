/*
 * Stand-in for the RePlugin plugin framework's PluginInfo (see RePlugin): what the app reads of an
 * installed plugin.
 */
package com.qihoo360.replugin.model;

public class PluginInfo {

    private final String name;
    private final String packageName;
    private final int version;
    private final String path;

    public PluginInfo(String name, String packageName, int version, String path) {
        this.name = name;
        this.packageName = packageName;
        this.version = version;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "PluginInfo{name=" + name + ", package=" + packageName + ", version=" + version
                + ", path=" + path + "}";
    }
}
