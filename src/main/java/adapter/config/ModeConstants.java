/*
 * Shared integer mode codes, numbered 0 through 3, for implementing classes.
 */
package adapter.config;

public interface ModeConstants {
    int MODE_NONE = 0;
    int MODE_FIRST = 1;
    int MODE_SECOND = 2;
    int MODE_THIRD = 3;
}
