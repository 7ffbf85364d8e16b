/*
 * Checks the table style built from SimpleTableStyling: which values it answers itself and which
 * it takes from the realizer. It also checks that the style survives Java externalisation and a
 * GraphML write and read. The styling q sets a 3-wide dashed border stroke, a blue border line
 * colour, a line colour and a green fill, and leaves the border fill and line type null; for those
 * two the style answers with the realizer's fill colour and line type. GraphBase.wrap presents one
 * styling under different interfaces, so the tests compare wrappers of one object.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import static org.junit.Assert.assertEquals;

import java.awt.BasicStroke;
import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.junit.Test;
import org.xml.sax.InputSource;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.graphml.input.DeserializationEvent;
import com.intellij.openapi.graph.io.graphml.output.SerializationEvent;
import com.intellij.openapi.graph.view.tabular.TableStyle;

import adapter.config.table.TableNode;
import y.Q.P.SimpleStyleReader;
import y.Q.P.SimpleStyleWriter;
import y.Q.P.SimpleTableStyling;
import y.b.P.a.GraphMLDeserializationEvent;

public class TableStyleImplTest {
    final TableNode realizer = new TableNode();
    final SimpleTableStyling q = new SimpleTableStyling(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL, 1, new float[]{4, 2}, 1),
            Color.blue, null, null, new Color(1, 2, 3, 4), Color.green);

    /**
     * Compares all six answers against one realizer, so the realizer fallbacks must match as well
     * as the stored values.
     */
    static void assertSameStyle(TableStyle expected, TableStyle actual, TableNode realizer) {
        assertEquals(expected.getBorderLineType(realizer), actual.getBorderLineType(realizer));
        assertEquals(expected.getBorderLineColor(realizer), actual.getBorderLineColor(realizer));
        assertEquals(expected.getBorderFillColor(realizer), actual.getBorderFillColor(realizer));
        assertEquals(expected.getLineType(realizer), actual.getLineType(realizer));
        assertEquals(expected.getLineColor(realizer), actual.getLineColor(realizer));
        assertEquals(expected.getFillColor(realizer), actual.getFillColor(realizer));
    }

    @Test
    public void stylesGiveTheirOwnValuesElseTheRealizers() {
        realizer.setFillColor(Color.yellow);
        TableStyle style = (TableStyle) GraphBase.wrap(q, TableStyle.class);
        assertEquals(3, ((BasicStroke) style.getBorderLineType(realizer)).getLineWidth(), 0);
        assertEquals(Color.blue, style.getBorderLineColor(realizer));
        assertEquals(Color.yellow, style.getBorderFillColor(realizer));
        assertEquals(realizer.getLineType(), style.getLineType(realizer));
        assertEquals(Color.green, style.getFillColor(realizer));
        // The SimpleStyle view of the same styling answers exactly as the plain style does.
        assertSameStyle(style, (TableStyle) GraphBase.wrap(q, TableStyle.SimpleStyle.class), realizer);
    }

    @Test
    public void simpleStyleReadsBackWhatItWrote() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        ((TableStyle.SimpleStyle) GraphBase.wrap(q, TableStyle.SimpleStyle.class)).writeExternal(out);
        out.close();
        // A default styling read from the stream must end with the same stored values and the same
        // null fallbacks as q.
        TableStyle.SimpleStyle read = (TableStyle.SimpleStyle) GraphBase.wrap(new SimpleTableStyling(), TableStyle.SimpleStyle.class);
        read.readExternal(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertSameStyle((TableStyle) GraphBase.wrap(q, TableStyle.class), read, realizer);
    }

    @Test
    public void graphMLSerializerAndDeserializerCarryASimpleStyle() throws Throwable {
        StringWriter xml = new StringWriter();
        XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(xml);
        ((TableStyle.SimpleStyleSerializer) GraphBase.wrap(new SimpleStyleWriter(), TableStyle.SimpleStyleSerializer.class))
                .onHandleSerialization((SerializationEvent) GraphBase.wrap(new y.b.P.P.GraphMLSerializationEvent(q, writer), SerializationEvent.class));
        // Closing the StAX writer flushes the XML into the string before it is parsed.
        writer.close();
        // The parsed document's root element, the written style, feeds the deserialization event,
        // whose result then holds the rebuilt styling.
        GraphMLDeserializationEvent event = new GraphMLDeserializationEvent(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml.toString()))).getDocumentElement());
        ((TableStyle.SimpleStyleDeserializer) GraphBase.wrap(new SimpleStyleReader(), TableStyle.SimpleStyleDeserializer.class))
                .onHandleDeserialization((DeserializationEvent) GraphBase.wrap(event, DeserializationEvent.class));
        assertSameStyle((TableStyle) GraphBase.wrap(q, TableStyle.class), (TableStyle) GraphBase.wrap(event.getResult(), TableStyle.class), realizer);
    }
}
