/*
 * A listing state that carries an optional heading and body.
 */
package app.payment

data class Cleared(val heading: String?=null,val body:String?=null) : ListingState()
