package com.cyravan.scanner.util

import android.util.Log

class Code {
    companion object{

        fun getProductionRecordId(term: String): String {
            // The lookbehind keeps "PRID" out of the match: "PRID123X" gives "123". Only the first
            // run of digits is returned. Throws if no digits follow "PRID".
            val prId = Regex("(?<=PRID)\\d+")
            /*
             * ?<=: Analizará lo que está desupes de PRID
             * \d+ diversos digitos 0 - 9
             * */
            return prId.find(term)?.value!!
        }

        fun isProductionRecord(term: String): Boolean {
            return (term.contains("http") || term.contains("PRID"))
        }

        fun isTrackingCode(term: String): Boolean {
            return (isUSPSCode(term) || isUPSCode(term) || term.startsWith("SD"))
        }

        fun isUSPSCode(codigo: String): Boolean {
            val expresionRegular = Regex("\\b\\d{20,22}\\b")
            // When a group separator is present, only the digits after the first one are tested;
            // otherwise the whole string is tested.
            val USPSCode = getUSPSPart(codigo)
            val codigoMostrar : String = USPSCode ?: codigo
            Log.d("SCANNER TURNKEY APPAREL", expresionRegular.matches(codigoMostrar).toString())
            // matches needs the whole string to be 20 to 22 digits.
            return expresionRegular.matches(codigoMostrar)
        }

        fun getUSPSPart(term: String): String? {
            val regex = Regex("[\\x1D](\\d+)")
            /*
             * [\\x1D] Coincide con el caracter {Grupo Separator}, anidado en \\; de lo contrario se malinterpreta
             * \\d+ Capture group 1, uno o más digitos
             * () Sub grupo => Coincidencia a los digitos (\\d+) después de [\\x1D] que indica el inicio
             * */
            val resultado = regex.find(term)
            // Null when no group separator is followed by a digit.
            val value = resultado?.groups?.get(1)?.value
            return value
        }

        fun isUPSCode(codigo: String): Boolean {
            // An 18-character code: "1Z" plus 16 digits or uppercase letters, covering the whole
            // string.
            val expresionRegular = Regex("\\b1Z[0-9A-Z]{16}\\b")
            Log.d("SCANNER TURNKEY APPAREL", expresionRegular.matches(codigo).toString())
            return expresionRegular.matches(codigo)
        }

    }
}
