package com.intellij.openapi.graph.view;

/**
 * Tells that the selection state of an item of a graph changed.
 */
public interface Graph2DSelectionEvent
{
}
