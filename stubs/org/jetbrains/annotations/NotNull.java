// Stand-in for the host IDE's NotNull annotation: marks a value that is never null.
package org.jetbrains.annotations;

public @interface NotNull {
}
