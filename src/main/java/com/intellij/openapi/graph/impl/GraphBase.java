package com.intellij.openapi.graph.impl;

import java.lang.reflect.Constructor;

/**
 * Base of the public API classes: each keeps the delegate it forwards to. wrap and unwrap carry
 * values between the API types and the delegate types.
 */
public class GraphBase
{
  private static final String API = "com.intellij.openapi.graph.";

  private final Object _delegee;

  public GraphBase(final Object delegee)
  {
    _delegee = delegee;
  }

  /**
   * The delegate of an API object, or the value itself when it is none.
   */
  public static Object unwrap(final Object value, final Class type)
  {
    return value instanceof GraphBase ? ((GraphBase) value)._delegee : value;
  }

  /**
   * The value itself when it already is of the API type, else the API class of that type built on
   * it: a.b.T becomes a.impl.b.TImpl, a nested T.U becomes TImpl.UImpl.
   */
  public static Object wrap(final Object value, final Class apiType)
  {
    if (value == null || apiType.isInstance(value))
      {
        return value;
      }
    String name = API + "impl." + apiType.getName().substring(API.length()).replace("$", "Impl$") + "Impl";
    try
      {
        Constructor[] constructors = Class.forName(name).getConstructors();
        for (int i = 0; i < constructors.length; i++)
          {
            Class[] types = constructors[i].getParameterTypes();
            if (types.length == 1 && types[0].isInstance(value))
              {
                return constructors[i].newInstance(new Object[]{value});
              }
          }
      }
    catch (ReflectiveOperationException e)
      {
        throw new IllegalArgumentException("no " + name + " for " + value, e);
      }
    throw new IllegalArgumentException("no " + name + " for " + value);
  }
}
