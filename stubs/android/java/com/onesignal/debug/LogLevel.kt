// Stand-in for the OneSignal v5 SDK's log levels (not served on Maven Central); stubs/
package com.onesignal.debug

enum class LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }
