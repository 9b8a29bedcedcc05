/*
 * Reads and writes BiggestWorkoutOfTeam as a JSON object with the keys energy and users. Both
 * parameters are required and neither has a default, so fromJson keeps no bitmask. It fills two
 * nullable locals, rejecting explicit nulls as they are read and skipping unknown names. It then
 * constructs the object or throws missingProperty for an absent key. toJson delegates to
 * writeBiggestWorkout.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as ConstructorMarker

class BiggestWorkoutOfTeamJsonAdapter( moshi: Moshi, ) : JsonAdapter<BiggestWorkoutOfTeam>(){ private val options: JsonReader.Options=
	JsonReader.Options.of("energy", "users") 
	
	private val energyAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "energy") 
	
	/**
	 * Parameterized as List<TruncatedUser> so that the delegate adapter knows the element type.
	 */
	private val usersAdapter: JsonAdapter<List<TruncatedUser>> = moshi.adapter(Types.newParameterizedType(List::class.java,
			TruncatedUser::class.java), emptySet(), "users") 
	override fun toJson(writer: JsonWriter, 
		value_: BiggestWorkoutOfTeam?, ) { writeBiggestWorkout(writer, value_) 
	} 
	
	override fun fromJson(reader: JsonReader): BiggestWorkoutOfTeam  { reader.beginObject()
	
	var energy: Double?=null 
	var users: List<TruncatedUser>? = null 
	// Unknown names are skipped together with their values, so extra keys in the object do not
	// break parsing.
	while(reader.hasNext()) { when (reader.selectName(options)) { -1 -> { reader.skipName(); reader.skipValue(); } 
	// An explicit null fails immediately with unexpectedNull, which keeps it apart from an absent
	// key.
	0 -> energy=energyAdapter.fromJson(reader) ?: throw ConstructorMarker.unexpectedNull("energy","energy", reader) 
	1 -> users=usersAdapter.fromJson(reader) ?: throw ConstructorMarker.unexpectedNull("users", "users", reader) 
	else -> {
		
	} } }; reader.endObject() 
	
	// An absent key leaves its local null. For example, {"energy":3.5} throws missingProperty for
	// users.
	return BiggestWorkoutOfTeam( energy=energy?: throw ConstructorMarker.missingProperty("energy", "energy", reader), 
	users=users?: throw ConstructorMarker.missingProperty("users", "users", reader), ) } 
override fun toString(): String {
	return "GeneratedJsonAdapter(BiggestWorkoutOfTeam)" } 
/**
 * A null value throws instead of producing JSON null. energy is written first, then users.
 */
fun writeBiggestWorkout(writer: JsonWriter, value_: BiggestWorkoutOfTeam?) { if (value_==null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
}; writer.beginObject(); writer.name("energy"); 
energyAdapter.toJson(writer, value_.energy); 
writer.name("users");  usersAdapter.toJson(writer, value_.users); writer.endObject(); } }
