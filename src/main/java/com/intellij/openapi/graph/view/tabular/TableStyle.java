package com.intellij.openapi.graph.view.tabular;

import com.intellij.openapi.graph.io.graphml.input.DeserializationEvent;
import com.intellij.openapi.graph.io.graphml.output.SerializationEvent;
import com.intellij.openapi.graph.view.NodeRealizer;

import java.awt.Color;
import java.awt.Stroke;
import java.io.Externalizable;

/**
 * The strokes and colours of a table node: those of its border and those inside it.
 */
public interface TableStyle
{
  Stroke getBorderLineType(NodeRealizer realizer);

  Color getBorderLineColor(NodeRealizer realizer);

  Color getBorderFillColor(NodeRealizer realizer);

  Stroke getLineType(NodeRealizer realizer);

  Color getLineColor(NodeRealizer realizer);

  Color getFillColor(NodeRealizer realizer);

  /**
   * A style with fixed values, which can be written and read back.
   */
  public interface SimpleStyle extends TableStyle, Externalizable
  {
  }

  /**
   * Writes simple styles as GraphML.
   */
  public interface SimpleStyleSerializer
  {
    void onHandleSerialization(SerializationEvent event) throws Throwable;
  }

  /**
   * Reads simple styles from GraphML.
   */
  public interface SimpleStyleDeserializer
  {
    void onHandleDeserialization(DeserializationEvent event);
  }
}
