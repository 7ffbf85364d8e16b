package com.intellij.openapi.graph.io.graphml.input;

/**
 * Asks the deserializers to read an item from a GraphML node.
 */
public interface DeserializationEvent
{
}
