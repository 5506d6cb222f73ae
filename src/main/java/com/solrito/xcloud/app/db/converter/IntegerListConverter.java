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

        // A null list becomes SQL NULL; an empty one is stored as [] (the DAOs bind the value of
        // every non-null list as a string, and SQLite refuses a null string there).
        if(entityType == null){
            return null;
        }
        return gson.toJson(entityType);
    }


    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {

        if (databaseValue == null) {
            return null;
        }

        // The TypeToken keeps the Integer element type, which generic erasure would otherwise
        // drop.
        Type listType = new TypeToken<ArrayList<Integer>>(){}.getType();
        return gson.fromJson(databaseValue,listType);
    }
}
