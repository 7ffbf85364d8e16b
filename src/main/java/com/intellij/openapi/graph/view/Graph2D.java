package com.intellij.openapi.graph.view;

/**
 * A graph whose nodes and edges have realizers and that views show.
 */
public interface Graph2D
{
}
