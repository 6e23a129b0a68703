package com.braretix.modpackbettermcpe.database.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListConverter {
    /** Reads the Gson text that ResourceInsertAdapter writes; null and "null" give null. */
    fun stringToList(value: String?): List<String>? =
        Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
}
