package com.solrito.xcloud.app.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores an Integer list as a JSON array string, e.g. [3, 7] becomes "[3,7]" and reads back as an
 * ArrayList.
 */
public class IntegerListConverter implements PropertyConverter<List<Integer>,String> {
    private final Gson gson = new Gson();

    @Override
    public String convertToDatabaseValue(List<Integer> entityType) {

        // Null and empty lists both become SQL NULL, so an empty list reads back as null rather
        // than as an empty list.
        if(entityType == null || entityType.size()==0){
            return null;
        }
        String json = gson.toJson(entityType);
        return json;
    }


    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {

        if (databaseValue == null) {
            return null;
        }

        // The TypeToken keeps the Integer element type, which generic erasure would otherwise
        // drop.
        Type listType = new TypeToken<ArrayList<Integer>>(){}.getType();
        List<Integer> list = gson.fromJson(databaseValue,listType);
        return list;
    }
}
