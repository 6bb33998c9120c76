/*
 * Collects values in one of three ways chosen by id: ids 0 and 1 decode each value with the stored
 * charset and type info and emit the result to the stored collector, while other ids read each
 * value as a Boolean that decides whether a reader's result is rebuilt.
 */
package app.http2

import app.coroutines.state.FlowCollector
import app.typeinfo.TypeInfo
import http.body.BodyDecoder
import http.body.DecodeFlowMarker
import io.ktor.utils.io.u_2
import java.nio.charset.Charset
import kotlin.jvm.internal.p_2
import textfield.ReaderQualifiers
import textfield.ResultFactory
import textinput.BodyArea
import textinput.Defaults
import textlayout.FieldSource

 internal class PaymentDataCollector(
	 private val collectorOrState: Any?,
	 private val charsetOrInput: Any?,
	 private val typeInfoOrLayout: Any?,
	 private val contentOrOptions: Any?,
	private val id: Int
 ) : FlowCollector<Any?> {

	 override suspend fun emit(value: Any?){
		 // If a field's type does not match the id, the first emit throws ClassCastException.
		 when(id) {
			 0 -> {
				 val region = (collectorOrState as FlowCollector<Any?>)
				 val transformed = (value as BodyDecoder)
					 .decode(charsetOrInput as Charset, typeInfoOrLayout as TypeInfo, contentOrOptions as u_2)
				 region.emit(transformed)

			 }
			 1 -> {
				 val region = (collectorOrState as FlowCollector<Any?>)
				 val transformed = (value as DecodeFlowMarker)
					 .decode(charsetOrInput as Charset, typeInfoOrLayout as TypeInfo, contentOrOptions as u_2)
				 region.emit(transformed)
			 }
			 else -> if(value as Boolean &&  (collectorOrState as ReaderQualifiers).isEnabled){
				 val compo = charsetOrInput as BodyArea
				 val layout = typeInfoOrLayout as FieldSource
				 // The same scope goes to both the result factory and the call that follows it.
				 val scope = layout.scope()
				 val defaults = contentOrOptions as Defaults
				 val composer = layout.composer
				 (collectorOrState as ReaderQualifiers).result = ResultFactory.create(compo,scope,(collectorOrState as ReaderQualifiers).options,defaults,(collectorOrState as ReaderQualifiers).first, (collectorOrState as ReaderQualifiers).second)
				 p_2.K(collectorOrState as ReaderQualifiers,scope,composer)
				 }else{
				 p_2.w(collectorOrState as ReaderQualifiers)
			 }
		}
	 }
}
