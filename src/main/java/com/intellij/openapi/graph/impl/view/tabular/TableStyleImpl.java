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

import y.Q.P.C;
import y.Q.P.Q;
import y.Q.P.r;
import y.Q.P.z;
import y.Q.aF;
import y.b.P.a.y_2;

/**
 * Forwards each style query to the delegate z with the NodeRealizer unwrapped to aF. The delegate
 * decides which stroke or color comes back for that realizer.
 */
public class TableStyleImpl extends GraphBase implements TableStyle
{
  private final z _delegee;

  public TableStyleImpl(final z delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Border getters map to y_4, b and P_4, and inner getters map to P, a and y. SimpleStyleImpl
   * repeats this mapping on Q, so both must change together.
   */
  public Stroke getBorderLineType(final NodeRealizer _nodeRealizer)
  {
    return _delegee.y_4((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
  }

  public Color getBorderLineColor(final NodeRealizer _nodeRealizer)
  {
    return _delegee.b((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
  }

  public Color getBorderFillColor(final NodeRealizer _nodeRealizer)
  {
    return _delegee.P_4((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
  }

  public Stroke getLineType(final NodeRealizer _nodeRealizer)
  {
    return _delegee.P((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
  }

  public Color getLineColor(final NodeRealizer _nodeRealizer)
  {
    return _delegee.a((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
  }

  public Color getFillColor(final NodeRealizer _nodeRealizer)
  {
    return _delegee.y((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
  }

  /**
   * Hands GraphML deserialization events to the delegate C after unwrapping them to y_2.
   */
  public static class SimpleStyleDeserializerImpl extends GraphBase implements SimpleStyleDeserializer
  {
    private final C _delegee;

    public SimpleStyleDeserializerImpl(final C delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public void onHandleDeserialization(final DeserializationEvent _deserializationEvent)
    {
      _delegee.y((y_2) GraphBase.unwrap(_deserializationEvent, y_2.class));
    }
  }

  /**
   * Hands GraphML serialization events to the delegate r. Nothing is caught, so any Throwable from
   * the delegate reaches the caller unchanged.
   */
  public static class SimpleStyleSerializerImpl extends GraphBase implements SimpleStyleSerializer
  {
    private final r _delegee;

    public SimpleStyleSerializerImpl(final r delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public void onHandleSerialization(final SerializationEvent _serializationEvent) throws Throwable
    {
      _delegee.y((y.b.P.P.z) GraphBase.unwrap(_serializationEvent, y.b.P.P.z.class));
    }
  }

  /**
   * Offers the same style getters as the outer class but over the delegate Q, plus reading and
   * writing through object streams.
   */
  public static class SimpleStyleImpl extends GraphBase implements SimpleStyle
  {
    private final Q _delegee;

    public SimpleStyleImpl(final Q delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public Stroke getBorderLineType(final NodeRealizer _nodeRealizer)
    {
      return _delegee.y_4((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
    }

    public Color getBorderLineColor(final NodeRealizer _nodeRealizer)
    {
      return _delegee.b((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
    }

    public Color getBorderFillColor(final NodeRealizer _nodeRealizer)
    {
      return _delegee.P_4((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
    }

    public Stroke getLineType(final NodeRealizer _nodeRealizer)
    {
      return _delegee.P((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
    }

    public Color getLineColor(final NodeRealizer _nodeRealizer)
    {
      return _delegee.a((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
    }

    public Color getFillColor(final NodeRealizer _nodeRealizer)
    {
      return _delegee.y((aF) GraphBase.unwrap(_nodeRealizer, aF.class));
    }

    /**
     * The wrapper keeps no state besides the delegate, so the stream content is exactly what the
     * delegate reads and writes. Its exceptions pass through unchanged.
     */
    public void readExternal(final ObjectInput _objectInput) throws IOException, ClassNotFoundException
    {
      _delegee.readExternal(_objectInput);
    }

    public void writeExternal(final ObjectOutput _objectOutput) throws IOException
    {
      _delegee.writeExternal(_objectOutput);
    }
  }
}
