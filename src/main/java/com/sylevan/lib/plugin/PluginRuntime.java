package com.sylevan.lib.plugin;

/**
 * The same context under the runtime's name: PluginRuntime.context is PluginContext.context.
 */
public class PluginRuntime extends PluginContext {
}
