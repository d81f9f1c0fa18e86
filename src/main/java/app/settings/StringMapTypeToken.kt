package app.settings

import java.util.HashMap

// Captures the HashMap<String, String> type argument at runtime.
class StringMapTypeToken : com.google.gson.reflect.TypeToken<HashMap<String, String>>()
