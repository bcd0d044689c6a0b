// Stand-in for the Flutter engine's activity binding interface; the host's implementation is v5.c.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityPluginBinding {
}
