/*
 * Pins down the barcode rules of Code that decide how a DC scan is treated: production record ids,
 * USPS codes with or without a part before a group separator, UPS numbers, and tracking codes in
 * general.
 */
package com.cyravan.scanner

import com.cyravan.scanner.util.Code
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The barcode rules DCViewModel.scan sorts a DC scan by. */
@RunWith(RobolectricTestRunner::class)
class CodeTest {
    @Test fun productionRecordIdIsTheDigitsAfterPrid() {
        assertTrue(Code.isProductionRecord("PRID72011"))
        // The PRID marker is found anywhere in the text, including inside a URL's query.
        assertTrue(Code.isProductionRecord("http://127.0.0.1/qr?PRID72011&x=1"))
        assertFalse(Code.isProductionRecord("SO20001"))
        assertEquals("72011", Code.getProductionRecordId("http://127.0.0.1/qr?PRID72011&x=1"))
        // The id stops at the first character that is not a digit: "PRID72011X9" gives "72011".
        assertEquals("72011", Code.getProductionRecordId("PRID72011X9"))
    }

    @Test fun uspsCodeWithOrWithoutTheGroupSeparatorPart() {
        val plain = "9205590175547700000012"
        assertTrue(Code.isUSPSCode(plain))
        // A code with no group separator has no USPS part, so the result is null.
        assertNull(Code.getUSPSPart(plain))
        // 20 digits are accepted like 22, while 19 and 23 digits are rejected.
        assertTrue(Code.isUSPSCode("92055901755477000000"))
        assertFalse(Code.isUSPSCode("9205590175547700012"))
        assertFalse(Code.isUSPSCode("92055901755477000000123"))
        val gs = "420902101\u001D$plain"
        assertEquals(plain, Code.getUSPSPart(gs))
        assertTrue(Code.isUSPSCode(gs))
        // The part after the separator has only four digits, so the whole code is rejected.
        assertFalse(Code.isUSPSCode("420902101\u001D1234"))
    }

    @Test fun upsAndTrackingCodes() {
        assertTrue(Code.isUPSCode("1Z999AA10123456784"))
        // Lowercase "1z" fails, and so does the 17-character number below; the valid one has 18
        // characters.
        assertFalse(Code.isUPSCode("1z999aa10123456784"))
        assertFalse(Code.isUPSCode("1Z999AA1012345678"))
        assertTrue(Code.isTrackingCode("1Z999AA10123456784"))
        assertTrue(Code.isTrackingCode("9205590175547700000012"))
        // Codes starting with SD count as tracking codes as well.
        assertTrue(Code.isTrackingCode("SD0000020002"))
        assertFalse(Code.isTrackingCode("SO20001"))
        // A bare production record id is not a tracking code.
        assertFalse(Code.isTrackingCode("72011"))
    }
}
