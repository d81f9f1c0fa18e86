package com.fentavio.peltedor.data

@xw.f
internal data class StoryGroupSponsoredData(
    val tag: String? = null,
    val description: String? = null
) {
    @xs.c
    object StoryGroupSponsoredDataSerializer : bx.d0<StoryGroupSponsoredData?> {
        /**
         * Index 0 is tag and 1 is description; both are optional, so either may be missing from
         * the input.
         */
        override val descriptor: zw.e = bx.e1_2("com.fentavio.peltedor.data.StoryGroupSponsoredData", this, 2).apply {
            j("tag",  true)
            j("description",  true)
        }

        override fun childSerializers(): Array<xw.c<*>> {
            return arrayOf(
                da.u1_2.j(bx.r1_2.a), 
                da.u1_2.j(bx.r1_2.a)
            )
        }

        override fun typeParametersSerializers(): Array<xw.c<*>> = bx.c1_2.b
        override fun deserialize(decoder: ax.e): com.fentavio.peltedor.data.StoryGroupSponsoredData? {
            var tag: String? = null
            var description: String? = null
        val input: ax.c = decoder.beginStructure(descriptor)
            // The sequential path reads both elements in declared order without asking for
            // indices.
            if (input.decodeSequentially()) {
                tag = input.decodeNullableSerializableElement(descriptor, 0, bx.r1_2.a, null)
                description = input.decodeNullableSerializableElement(descriptor, 1, bx.r1_2.a, null)
            } else {
                var doDecode: Boolean = true
                while (doDecode) {
                    val index: Int = input.decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            // The current value is passed along, so a key seen twice keeps the
                            // later value.
                            tag = input.decodeNullableSerializableElement(descriptor, 0, bx.r1_2.a, tag)
                        }
                        1 -> {
                            description = input.decodeNullableSerializableElement(descriptor, 1, bx.r1_2.a, description)
                        }
                        -1 -> doDecode = false
                        else -> {
                            // Unknown element index
                            wx.d0.b(index)
                            // Any index other than 0, 1 or -1 makes the whole result null.
                            return null
                        }
                    }
                }
            }
            input.endStructure(descriptor)
            return com.fentavio.peltedor.data.StoryGroupSponsoredData(tag = tag,description = description)
        }

        override fun serialize(encoder: ax.f, value: com.fentavio.peltedor.data.StoryGroupSponsoredData?) {
            val data = value!!
            val output: ax.d = wz.n.a(encoder, descriptor)
            // Null is the default, so a null field is skipped unless the format asks for defaults
            // to be encoded.
            if ((output.shouldEncodeElementDefault(descriptor, 0) || (data.tag != null))) {
                output.encodeNullableSerializableElement(descriptor, 0, bx.r1_2.a, data.tag)
            }
            if ((output.shouldEncodeElementDefault(descriptor, 1) || (data.description != null))) {
                output.encodeNullableSerializableElement(descriptor, 1, bx.r1_2.a, data.description)
            }
            output.endStructure(descriptor)
        }

    }

}
