package com.intellij.openapi.graph.io.graphml.output;

/**
 * Asks the serializers to write an item as GraphML.
 */
public interface SerializationEvent
{
}
