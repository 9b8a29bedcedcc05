package c4

/** A call that succeeded but handed back no usable data (null or corrupt response). */
class DataException(message: String) : Exception(message)
