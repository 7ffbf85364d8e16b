package com.intellij.openapi.graph.view;

/**
 * The realizer of a node: how it looks and where it lies.
 */
public interface NodeRealizer
{
}
