/*
 * Converts between digit strings and 8-byte phone fields holding two decimal digits per byte, high
 * nibble first, with every byte stored bitwise inverted. Missing or non-digit characters become
 * nibble 15, which phone_to_str skips, so "123" encodes as nibbles 1,2,3,15,15,... and decodes
 * back to "123"; characters past the sixteenth are ignored.
 */
package it.valsavik.ambrogiolibrary.commonutilities;

public class BCDutils {

    public static String phone_to_str(byte[] phone)
    {
        int i;
        String result = "";
        char c1, c2;

        for(i = 0; i < 8; i++)
        {
            byte _phone = (byte)(~phone[i]);
            c1 = add_digit(HNIBBLE(_phone));
            c2 = add_digit(LNIBBLE(_phone));

            if(c1 != 0)
                result += c1;
            if(c2 != 0)
                result += c2;
        }

        return result;
    }

    public static byte[] str_to_phone(char[] str)
    {
        byte[] result = new byte[8];
        int i;
        int it;
        char c1, c2;

        for(i = 0, it = 0; i < 8; i++)
        {
            c1 = c2 = 0;

            if(it < str.length) c1 = str[it++];
            if(it < str.length) c2 = str[it++];

            result[i] = (byte)(~BYTE(char_to_digit(c1), char_to_digit(c2)));
        }

        return result;
    }

    static byte BYTE(byte B, byte L)
    {
        // B and L must each be 0 to 15, or their bits overlap in the packed byte.
        return (byte)((B << 4) | L);
    }

    static byte HNIBBLE(byte c)
    {
        return (byte)((c >> 4) & 0xF);
    }

    static byte LNIBBLE(byte c)
    {
        return (byte)(c & 0xF);
    }

    static char add_digit(byte d)
    {
        return (char)(d <= 9 ? d + '0' : 0);
    }


    static byte char_to_digit(char c)
    {
        return (byte)((c >= '0' && c <= '9') ? c - '0' : 15);
    }
}
