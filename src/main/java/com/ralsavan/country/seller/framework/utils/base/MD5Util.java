/*
 * Computes uppercase hexadecimal MD5 digests. MD5 hashes a string's bytes, and getHashCode first
 * serializes an object with Java serialization, turns those bytes into a string and passes that
 * string to MD5.
 */
package com.ralsavan.country.seller.framework.utils.base;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;

public class MD5Util {
	public static String MD5(String s) {  
        // Inputs that StringUtils.isEmpty counts as empty give null, not a digest; this includes
        // blank text and the literal "null".
        if (StringUtils.isEmpty(s)){
        	return null;
        }
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9','A', 'B', 'C', 'D', 'E', 'F' };  
        try {  
            // getBytes() with no argument uses the platform default charset.
            byte[] btInput = s.getBytes();  
            MessageDigest mdInst = MessageDigest.getInstance("MD5");  
            mdInst.update(btInput);  
            byte[] md = mdInst.digest();  
            int j = md.length;  
            char str[] = new char[j * 2];  
            int k = 0;  
            for (int i = 0; i < j; i++) {  
                byte byte0 = md[i];  
                // Each digest byte becomes two characters, high nibble first; the 0xf mask
                // discards the sign bits that the int promotion adds, so byte 0xA7 (-89) gives 'A'
                // then '7', and the 16-byte digest gives 32 characters.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];  
                str[k++] = hexDigits[byte0 & 0xf];  
            }  
            return new String(str);  
        } catch (Exception e) {  
            return null;  
        }  
    }
	
	public static String getHashCode(Object o) throws IOException {
	        if (o == null)
	            return "";
	        ObjectOutputStream ooos = null;
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        try {
	            ooos = new ObjectOutputStream(baos);
	            ooos.writeObject(o);
	            ooos.flush();
	        } catch (FileNotFoundException e) {
	            // If writing fails, the stack trace is printed and whatever bytes were written
	            // before the failure are still hashed below.
	            e.printStackTrace();
	        } catch (IOException er) {
	            er.printStackTrace();
	        }finally{
	        	  if (ooos != null) {
			        	ooos.close();
			        }
	        }
	        return MD5(baos.toString());
	}

}
