/*
 * Adapts table styling to the public graph API in four classes, each forwarding to one delegate
 * fixed at construction. The outer class and SimpleStyleImpl answer the same six questions for a
 * NodeRealizer unwrapped to BasicNodeRealizer: border stroke, border line color, border fill, line
 * stroke, line color and fill color. The Stroke or Color returned passes back without wrapping.
 * The two nested serializer classes carry GraphML events in each direction, and SimpleStyleImpl
 * also persists itself by handing object streams straight to its delegate.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.graphml.input.DeserializationEvent;
import com.intellij.openapi.graph.io.graphml.output.SerializationEvent;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.tabular.TableStyle;

import java.awt.Color;
import java.awt.Stroke;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import adapter.config.BasicNodeRealizer;
import y.Q.P.SimpleStyleReader;
import y.Q.P.SimpleStyleWriter;
import y.Q.P.SimpleTableStyling;
import y.Q.P.TableStyling;
import y.b.P.P.GraphMLSerializationEvent;
import y.b.P.a.GraphMLDeserializationEvent;

/**
 * Forwards each style query to the delegate TableStyling with the NodeRealizer unwrapped to
 * BasicNodeRealizer. The delegate decides which stroke or color comes back for that realizer.
 */
public class TableStyleImpl extends GraphBase implements TableStyle
{
  private final TableStyling _delegee;

  public TableStyleImpl(final TableStyling delegee)
  {
    super(delegee);
    // Same object GraphBase was given; no value is cached here, so each style call asks the
    // delegate afresh.
    _delegee = delegee;
  }


  public Stroke getBorderLineType(final NodeRealizer _nodeRealizer)
  {
    // The realizer is unwrapped because the delegate's getter takes BasicNodeRealizer; the
    // returned Stroke is a plain java.awt type and needs no wrap.
    return _delegee.getBorderLineType((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
  }

  public Color getBorderLineColor(final NodeRealizer _nodeRealizer)
  {
    return _delegee.getBorderLineColor((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
  }

  public Color getBorderFillColor(final NodeRealizer _nodeRealizer)
  {
    return _delegee.getBorderFillColor((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
  }

  public Stroke getLineType(final NodeRealizer _nodeRealizer)
  {
    return _delegee.getLineType((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
  }

  public Color getLineColor(final NodeRealizer _nodeRealizer)
  {
    return _delegee.getLineColor((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
  }

  public Color getFillColor(final NodeRealizer _nodeRealizer)
  {
    return _delegee.getFillColor((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
  }

  /**
   * Hands GraphML deserialization events to the delegate SimpleStyleReader after unwrapping them
   * to GraphMLDeserializationEvent.
   */
  public static class SimpleStyleDeserializerImpl extends GraphBase implements SimpleStyleDeserializer
  {
    private final SimpleStyleReader _delegee;

    public SimpleStyleDeserializerImpl(final SimpleStyleReader delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public void onHandleDeserialization(final DeserializationEvent _deserializationEvent)
    {
      // The event is unwrapped to GraphMLDeserializationEvent, the type the reader's handler
      // takes; the method returns nothing, so any effect lies in the delegate or the event object.
      _delegee.onHandleDeserialization((GraphMLDeserializationEvent) GraphBase.unwrap(_deserializationEvent, GraphMLDeserializationEvent.class));
    }
  }

  /**
   * Hands GraphML serialization events to the delegate SimpleStyleWriter. Nothing is caught, so
   * any Throwable from the delegate reaches the caller unchanged.
   */
  public static class SimpleStyleSerializerImpl extends GraphBase implements SimpleStyleSerializer
  {
    private final SimpleStyleWriter _delegee;

    public SimpleStyleSerializerImpl(final SimpleStyleWriter delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public void onHandleSerialization(final SerializationEvent _serializationEvent) throws Throwable
    {
      // The event is unwrapped to GraphMLSerializationEvent before the writer handles it.
      _delegee.onHandleSerialization((GraphMLSerializationEvent) GraphBase.unwrap(_serializationEvent, GraphMLSerializationEvent.class));
    }
  }

  /**
   * Offers the same style getters as the outer class but over the delegate SimpleTableStyling,
   * plus reading and writing through object streams.
   */
  public static class SimpleStyleImpl extends GraphBase implements SimpleStyle
  {
    private final SimpleTableStyling _delegee;

    public SimpleStyleImpl(final SimpleTableStyling delegee)
    {
      super(delegee);
      // Separate from the outer class's field because SimpleTableStyling is its own delegate type;
      // no state is shared with any TableStyleImpl instance.
      _delegee = delegee;
    }


    public Stroke getBorderLineType(final NodeRealizer _nodeRealizer)
    {
      return _delegee.getBorderLineType((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
    }

    public Color getBorderLineColor(final NodeRealizer _nodeRealizer)
    {
      return _delegee.getBorderLineColor((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
    }

    public Color getBorderFillColor(final NodeRealizer _nodeRealizer)
    {
      return _delegee.getBorderFillColor((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
    }

    public Stroke getLineType(final NodeRealizer _nodeRealizer)
    {
      return _delegee.getLineType((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
    }

    public Color getLineColor(final NodeRealizer _nodeRealizer)
    {
      return _delegee.getLineColor((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
    }

    public Color getFillColor(final NodeRealizer _nodeRealizer)
    {
      return _delegee.getFillColor((BasicNodeRealizer) GraphBase.unwrap(_nodeRealizer, BasicNodeRealizer.class));
    }

    public void readExternal(final ObjectInput _objectInput) throws IOException, ClassNotFoundException
    {
      // The stream goes to the delegate as is, so the read order must match what writeExternal on
      // the same delegate type wrote; IOException and ClassNotFoundException come straight from
      // the delegate.
      _delegee.readExternal(_objectInput);
    }

    public void writeExternal(final ObjectOutput _objectOutput) throws IOException
    {
      // Writes the delegate's state to the stream unchanged; this wrapper adds no fields of its
      // own to the data.
      _delegee.writeExternal(_objectOutput);
    }
  }
}
