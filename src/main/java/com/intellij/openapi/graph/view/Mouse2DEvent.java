package com.intellij.openapi.graph.view;

/**
 * A pointer event in world coordinates.
 */
public interface Mouse2DEvent
{
}
