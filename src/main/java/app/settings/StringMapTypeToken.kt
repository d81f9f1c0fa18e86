package app.settings

import java.util.HashMap

// Captures the HashMap<String, String> type argument at runtime.
class StringMapTypeToken : wb.a_2<HashMap<String, String>>()
