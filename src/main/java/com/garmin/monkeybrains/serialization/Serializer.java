/*
 * Turns Java values into bytes and back. Each object added goes through MonkeyType.fromJava and is
 * appended to one SerializedObject, whose serialize produces the byte array. deserialize instead
 * parses the bytes into a new SerializedObject and returns its values.
 */
package com.garmin.monkeybrains.serialization;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class Serializer {
    private SerializedObject mSerializedObject = new SerializedObject();

    public Serializer()
    {

    }
    
    public static <T> byte[] serialize(T object) throws UnsupportedEncodingException
    {
        // The static form builds a serializer that holds just this one object.
        return new Serializer(object).serialize();
    }
    
    public Serializer(Object object) throws UnsupportedEncodingException
    {
        this();
        addObject(object);
    }
    
    public byte[] serialize() throws UnsupportedEncodingException
    {
        return mSerializedObject.serialize();
    }
    
    public static List<MonkeyType<?>> deserialize(byte[] input) throws UnsupportedEncodingException
    {
        return new SerializedObject(input).getValues();
    }
    
    public <T> void addObject(T object) throws UnsupportedEncodingException {
        MonkeyType type = MonkeyType.fromJava(object);
        mSerializedObject.addObject(type);
    }
    
    
}
