// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api;

public interface TimeMod {
}
