package com.intellij.openapi.graph.view;

/**
 * A list of edge bends.
 */
public interface BendList
{
}
