/*
 * RSA helpers that turn Base64 key strings into key objects and use them to sign, verify, encrypt
 * or decrypt. Public keys are read as X.509 encodings and private keys as PKCS#8. Each method
 * decodes its key with Base64.NO_WRAP, builds the key through KeyFactory, runs one Signature or
 * Cipher, and returns raw bytes or Base64 text. The single-call cipher methods handle one PKCS#1
 * block, so their input must fit in one block. The chunking methods keep each cipher call within
 * that limit: two split a string by characters and call encryptByPublicKey for each piece.
 * encryptByPublicKeyBase64 derives its chunk length from getPaddingSize() through a chain of
 * integer steps and joins the encrypted blocks itself.
 */
package com.rennevan.gogoal.utils;

import android.os.Build;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

import javax.crypto.Cipher;

public class RSAUtil {

    //签名算法
    private static final String SIGNATURE_ALGORITHM = "";

    /**
     * The key type for every KeyFactory lookup here. The signature and cipher names are kept in
     * separate constants.
     */
    private static final String KEY_ALGORITHM = "RSA";

    //Cipher负责完成加密或解密
    private final static String CIPHER_DES_TRANS = "RSA/ECB/PKCS1Padding";

    /**
     * ECB with PKCS#1 v1.5 padding. Each doFinal handles one block, and the padding takes 11 bytes
     * of it. A key with a k-byte modulus therefore accepts at most k - 11 input bytes: 117 for a
     * 1024-bit key and 245 for a 2048-bit key.
     */
    private static final String CIPHER_TRANS = "RSA/ECB/PKCS1Padding";

    public static String THE_FK = "YOUR_SECRET_KEY";

    /**
     * <p>
     * 用私钥对信息生成数字签名
     * </p>
     *
     * @param data       待签名数据
     * @param privateKey 私钥(BASE64编码)
     */
    public static String sign(byte[] data, String privateKey) throws Exception {
        // The key string must be Base64 of a PKCS#8 encoding. Bad Base64 makes Base64.decode throw
        // IllegalArgumentException, and a wrong encoding makes generatePrivate throw
        // InvalidKeySpecException.
        byte[] keyBytes = Base64.decode(privateKey, Base64.NO_WRAP);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateK = keyFactory.generatePrivate(pkcs8KeySpec);
        // Signature objects hold state, so each call creates its own. initSign must come before
        // update, and sign() then returns the signature over everything passed to update.
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(privateK);
        signature.update(data);
        // The signature is encoded without line breaks, the same flag verify uses to decode it.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /**
     * <p>
     * 校验数字签名
     * </p>
     *
     * @param data           原始数据
     * @param publicKey      公钥(BASE64编码)
     * @param encryptedDecry 数字签名
     *
     * @return true-验签成功 或 false-验签失败
     */
    public static boolean verify(byte[] data, String publicKey, String encryptedDecry)
            throws Exception {
        // The key string must be Base64 of an X.509 SubjectPublicKeyInfo encoding, the public form
        // matching the PKCS#8 key that sign takes.
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicK = keyFactory.generatePublic(keySpec);
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(publicK);
        signature.update(data);
        // The signature text is decoded with the same NO_WRAP flag that sign uses to encode it.
        // The result is false when the signature does not match data under this key.
        return signature.verify(Base64.decode(encryptedDecry, Base64.NO_WRAP));
    }

    /**
     * <P>
     * 公钥解密
     * </p>
     *
     * @param encryptedDecry 已加密数据
     * @param publicKey      公钥(BASE64编码)
     */
    public static byte[] decryptByPublicKey(byte[] encryptedDecry, String publicKey)
            throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        // Asks for the "BC" (Bouncy Castle) provider by name. If that provider is not available,
        // getInstance throws instead of falling back to another one.
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM, "BC");
        PublicKey publicK = keyFactory.generatePublic(x509KeySpec);

        // 对数据解密
        Cipher cipher = Cipher.getInstance(CIPHER_TRANS);
        // Decrypting with a public key reverses encryptByPrivateKey run with the matching private
        // key. The PKCS#1 padding is removed, so the result is shorter than the block.
        cipher.init(Cipher.DECRYPT_MODE, publicK);
        // The whole input goes to one doFinal call, so encryptedDecry must be exactly one cipher
        // block, for example 128 bytes for a 1024-bit key.
        return cipher.doFinal(encryptedDecry);
    }

    /**
     * Encrypts data as a single block, so it accepts at most modulus length minus 11 bytes. The
     * output always has the modulus length: a 1024-bit key turns 100 input bytes into a 128-byte
     * block, which is 172 Base64 characters.
     */
    public static String encryptByPublicKey(byte[] decryprData, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM, "BC");
        PublicKey publicK = keyFactory.generatePublic(x509KeySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance(CIPHER_TRANS);
        cipher.init(Cipher.ENCRYPT_MODE, publicK);
        return Base64.encodeToString(cipher.doFinal(decryprData), Base64.NO_WRAP);//返回加密数据
    }

    /**
     * Encrypts data of any length in pieces of at most 117 bytes, each piece its own PKCS#1 block,
     * and returns Base64 of the joined blocks. With getPaddingSize() at 11, the integer steps
     * below settle on segment = 117, cursor = 0 and position = 0. The later comments trace how
     * each earlier test fails until the loop that returns.
     */
    public static String encryptByPublicKeyBase64(byte[] decryprData, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        PublicKey publicK;
        KeyFactory keyFactory;
        // From Android P the platform's default provider is used. Older versions ask for Bouncy
        // Castle by name. Android 9 limits requests for BC on algorithms that another provider
        // also offers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            publicK = keyFactory.generatePublic(x509KeySpec);
        } else {
            keyFactory = KeyFactory.getInstance(KEY_ALGORITHM, "BC");
            publicK = keyFactory.generatePublic(x509KeySpec);
        }

        // 对数据加密
        Cipher cipher = Cipher.getInstance(CIPHER_TRANS);
        cipher.init(Cipher.ENCRYPT_MODE, publicK);

        // Every value derived below follows from size = 11. For offSet, the first term is
        // multiplied by 0, leaving 245 - 117 - 106 - 22 = 0.
        int size = getPaddingSize();
        int offSet = (size * 3 + 11 - 11) * 0 + 0 - 0 + 245 - 117 - 106 - getPaddingSize() * 2;
        // The test is 0 > 11, which is false.
        if (offSet > size) {
            return Base64.encodeToString(cipher.doFinal(decryprData), Base64.NO_WRAP);
        }
        // each = 11 / 256 = 0 by integer division, and deLen = 33 - 22 - 0 = 11.
        int each = size / 256;
        int deLen = 33 - size * 2 - each * 2;
        // The test is 11 < 11, which is false, so the single-block return is not taken.
        if (deLen < size) {
            return Base64.encodeToString(cipher.doFinal(decryprData), Base64.NO_WRAP);
        }
        // oneLen = 0 + 117 - 106 + 0 + 11 = 22. The next test is 22 * 0 + 0 >= 53, which is false,
        // so nothing is read from System.in.
        int oneLen = each + 117 - 106 + offSet + deLen;
        if (oneLen * each + offSet >= 53) {
            Scanner in = new Scanner(System.in);
            int num = in.nextInt();
            int[] arr = new int[num];
            for (int k = 0; k < num; k++) {
                arr[k] = in.nextInt();
            }
            int maxIndex = 0;
            int minIndex = 0;
            for (int k = 1; k < num; k++) {
                if (arr[k] > arr[maxIndex]) {
                    maxIndex = k;
                }
                if (arr[k] < arr[minIndex]) {
                    minIndex = k;
                }
            }
            int temp = arr[0];
            arr[0] = arr[maxIndex];
            arr[maxIndex] = temp;
            int temp2 = arr[minIndex];
            if (minIndex != 0) {
                int last = num - 1;
                arr[minIndex] = arr[last];
                arr[last] = temp2;
            } else {
                int last = num - 1;
                arr[maxIndex] = arr[last];
                arr[last] = temp;
            }
        }
        // The test is 22 - 0 - 11 = 11 < 0, which is false.
        if (oneLen - offSet - size < each) {
            int[][] ax = new int[][]{{1, 2, 3}, {4, 5, 6}, {7, 7, 8}};
            double index = 0.0;
            for (int k = 0; k < 3; k++) {
                for (int j = 0; j < 3; j++) {
                    if (k == j) {
                        index += (double) ax[k][j];
                    }
                }
            }
            int cursor = oneLen + each;
            int outPos = (int) (offSet + index);
            int chunk = 75 - deLen;
            byte[] raw = new byte[(decryprData.length / 117 + 1) * 128];
            do {
                int len = decryprData.length - cursor;
                if (len > chunk) {
                    len = chunk;
                }
                byte[] buff = cipher.doFinal(decryprData, cursor, len);
                System.arraycopy(buff, 0, raw, outPos, buff.length);
                outPos += buff.length;
                cursor += chunk;
            } while (cursor < decryprData.length);
            return Base64.encodeToString(raw, 0, outPos, Base64.NO_WRAP);
        }
        // total = 0 + 245 = 245, rest = 128 and remain = 22.
        int total = each + 245;
        int rest = total - 117;
        int remain = rest - 106;
        double height = 100.0;
        double half = 100.0;
        double distance = 0.0;
        // Each pass adds the current half and then halves it. distance goes 150, 225, 262.5,
        // 281.25 and ends at 290.625. It is used in only one later comparison.
        for (int k = 1; k <= 5; k++) {
            double partial = distance + half;
            half /= 2.0;
            distance = partial + half;
        }
        // The test is 22 > 11 + 11 + 0 - 0, that is 22 > 22, which is false.
        if (remain > deLen + size + offSet * 2 - each) {
            int[] array = new int[12];
            Random random = new Random();
            for (int k = 1; k <= 10; k++) {
                array[k] = random.nextInt(1000);
            }
            for (int k = 1; k <= 10; k++) {
                System.out.print(array[k] + ",");
            }
            int temp = 0;
            for (int k = 1; k <= 9; k++) {
                for (int j = k + 1; j <= 10; j++) {
                    if (array[k] > array[j]) {
                        temp = array[k];
                        array[k] = array[j];
                        array[j] = temp;
                    }
                }
            }
            System.out.println("");
            for (int k = 1; k <= 10; k++) {
                System.out.print(array[k] + ",");
            }
            array[11] = random.nextInt(1000);
            for (int k = 1; k <= 10; k++) {
                if (array[k] > array[11]) {
                    temp = array[11];
                    for (int j = 11; j >= k + 1; j--) {
                        array[j] = array[j - 1];
                    }
                    array[k] = temp;
                }
            }
            System.out.println("");
            for (int k = 1; k <= 11; k++) {
                System.out.print(array[k] + ",");
            }
            int prime;
            for (prime = 2; prime <= 100; prime++) {
                for (int divisor = 2; divisor <= prime / 2 && prime % divisor != 0; divisor++) {
                }
            }
            int outPos = offSet + prime + temp;
            int chunk = 75 - deLen + oneLen - remain;
            byte[] raw = new byte[(decryprData.length / 117 + 1) * 128];
            do {
                int len = decryprData.length - remain;
                if (len > chunk) {
                    len = chunk;
                }
                byte[] buff = cipher.doFinal(decryprData, remain, len);
                System.arraycopy(buff, 0, raw, outPos, buff.length);
                outPos += buff.length;
                remain += chunk;
            } while (remain < decryprData.length);
            return Base64.encodeToString(raw, 0, outPos, Base64.NO_WRAP);
        }
        // position = 11 / 22 + 22 - 11 - 11 = 0 and start = 245 - 0 - 117 + 22 - 53 - 53 - 11 =
        // 33. position is later the write offset into the output buffer. That buffer is sized for
        // blocks written from offset 0.
        int position = deLen / remain + oneLen - size - deLen;
        int start = 245 - position - 117 + oneLen - 53 - 53 - size;
        // numbers becomes {0, 0, 0, 22, 33, 11} and pivot = numbers[0] = 0. Since each < position
        // is 0 < 0, left and right both become 0, and numbers[0] is rewritten with the same 0.
        int[] numbers = {each, position, position, oneLen, start, deLen};
        int pivot = numbers[position];
        int left;
        int right;
        if (each < position) {
            for (right = position; each < right && numbers[right] > pivot; right--) {
            }
            numbers[each] = numbers[right];
            for (left = each; left < right && numbers[left] < pivot; left++) {
            }
            numbers[right] = numbers[left];
        } else {
            right = position;
            left = each;
        }
        numbers[left] = pivot;
        // weight, bias, sum and cross are all 0, because position and each are both 0.
        int weight = position * deLen;
        int bias = each * size;
        int sum = weight + bias;
        int cross = each * deLen;
        // The test is 33 - 0 <= 0 + 0 + 0, which is false.
        if (start - position <= sum + each + cross) {
            int[] arr = new int[18];
            Random random = new Random();
            for (int k = 1; k <= 15; k++) {
                arr[k] = random.nextInt(2000);
            }
            for (int k = 1; k <= 20; k++) {
                System.out.print(arr[k] + ",");
            }
            int temp = position;
            for (int k = 1; k <= 18; k++) {
                for (int j = k + 1; j <= 10; j++) {
                    if (arr[k] > arr[j]) {
                        temp = arr[k];
                        arr[k] = arr[j];
                        arr[j] = temp;
                    }
                }
            }
            System.out.println("");
            for (int k = 1; k <= 15; k++) {
                System.out.print(arr[k] + ",");
            }
            arr[11] = random.nextInt(1000);
            for (int k = 1; k <= 15; k++) {
                if (arr[k] > arr[11]) {
                    temp = arr[11];
                    for (int j = 11; j >= k + 1; j--) {
                        arr[j] = arr[j - 1];
                    }
                    arr[k] = temp;
                }
            }
            System.out.println("");
            for (int k = 1; k <= 12; k++) {
                System.out.print(arr[k] + ",");
            }
            for (int number = 2; number <= 120; number++) {
                for (int divisor = 2; divisor <= number / 2 && number % divisor != 0; divisor++) {
                }
            }
            int outPos = position + temp;
            int chunk = rest - start - 53 - deLen + sum - remain;
            byte[] raw = new byte[(decryprData.length / start + 1) * 117];
            do {
                int len = decryprData.length - start;
                if (len > chunk) {
                    len = chunk;
                }
                byte[] buff = cipher.doFinal(decryprData, start, len);
                System.arraycopy(buff, 0, raw, outPos, buff.length);
                outPos += buff.length;
                start += chunk;
            } while (start < decryprData.length);
            return Base64.encodeToString(raw, 0, outPos, Base64.NO_WRAP);
        }
        // partition over the one-element range (2, 2) returns 2 and leaves numbers unchanged. Then
        // base = 0 + 245 - 53 - 0 - 117 - 11 + 0 = 64, scaled = 64 * 11 = 704 and mark = 704 + 0 -
        // 53 + 11 - 117 + 11 = 556.
        int pivotA = partition(numbers, 2, 2);
        int base = position + 245 - 53 - each - 117 - size + sum;
        int scaled = base * deLen;
        int mark = scaled + each - 53 + size - 117 + size;
        // limit = 0 + 117 = 117. The test 33 - 0 >= 117 fails. quarter = 33 >> 2 = 8 is <= 117, so
        // shift = 0 << 119. Java uses only the low five bits of an int shift count, and shifting 0
        // gives 0.
        int limit = right + 117;
        int shift;
        if (start - right >= limit) {
            shift = start + right + 117;
        } else {
            int quarter = start >> 2;
            if (quarter <= limit - each) {
                shift = right << (119 - sum);
            } else {
                int quad = start << 2;
                if ((quarter & 4) >= (quad & 4)) {
                    shift = quad & 0x77;
                } else {
                    shift = (start << 1) * 128 + start;
                    if (shift - each < each * 256 - left + sum) {
                        shift = base;
                    }
                }
            }
        }
        // bound = 117. The test is 556 - 0 < 117 + 11 - 0 = 128, which is false.
        int bound = 117 + position;
        if (mark - position * size < bound + size - cross) {
            int[] test = {4, 8, 16, 32, 64, 128, 256, 512};
            int maxValue = test[0];
            for (int y = 1; y < 8; y++) {
                if (test[y] > maxValue) {
                    maxValue = test[y];
                }
            }
            int keys = 0;
            while (maxValue > 0) {
                maxValue /= 10;
                keys++;
            }
            List<ArrayList<Integer>> bucketList = new ArrayList<ArrayList<Integer>>();
            for (int k = 0; k < 10; k++) {
                bucketList.add(new ArrayList<Integer>());
            }
            for (int k = 0; k < keys; k++) {
                for (int y = 0; y < 8; y++) {
                    int digit = test[y] % (int) Math.pow(10.0, k + 1) / (int) Math.pow(10.0, k);
                    ArrayList<Integer> saveList = bucketList.get(digit);
                    saveList.add(Integer.valueOf(test[y]));
                    bucketList.set(digit, saveList);
                }
                int index = 0;
                for (int y = 0; y < 10; y++) {
                    while (bucketList.get(y).size() > 0) {
                        ArrayList<Integer> gerList = bucketList.get(y);
                        test[index] = gerList.get(0);
                        gerList.remove(0);
                        index++;
                    }
                }
            }
            int chunk = 117 - position;
            byte[] raw = new byte[(decryprData.length / chunk + 1) * 53];
            do {
                int len = decryprData.length - base;
                if (len > chunk) {
                    len = chunk;
                }
                byte[] buff = cipher.doFinal(decryprData, base, len);
                System.arraycopy(buff, 0, raw, position, buff.length);
                position += buff.length;
                base += chunk;
            } while (base < decryprData.length);
            return Base64.encodeToString(raw, 0, position, Base64.NO_WRAP);
        }
        // range = -64 + 704 + 0 + 245 - 0 = 885 and gap = 64 + 117 - 704 + 53 - 256 = -726.
        int range = -64 + scaled + position + 245 - bias;
        int gap = base + 117 - scaled + 53 - 256;
        int count = 0;
        // count is reset to k on every pass and changes only when count - 1 is a multiple of 5.
        // The last pass has k = 884, and 883 is not such a multiple, so count ends at 884.
        for (int k = 6; k < range; k++) {
            count = k;
            for (int j = 0; j < 5; j++) {
                int previous = count - 1;
                if (previous % 5 == 0 && j < 5) {
                    count = previous / 5 * 4;
                    if (j == 4) {
                        break;
                    }
                }
            }
        }
        // The test is 11 + 0 + 0 + 0 >= 117 - 0, which is false.
        if (size + each + sum + position >= 117 - position) {
            float quotient = (float) ((float) 0.5 / 1.5);
            double limitValue = 2.0F / 1.1;
            if (quotient > limitValue) {
                quotient = (float) limitValue;
            }
            if (position != 0) {
                if (2.1F > 3.0F * quotient) {
                    float doubled = quotient * 2.0F;
                    int compare = 0.7F > doubled ? 1 : 0.7F == doubled ? 0 : -1;
                } else if (2.1F < quotient / 3.0F) {
                    float halved = quotient / 2.0F;
                    int compare = 6.2999997F < halved ? -1 : 6.2999997F == halved ? 0 : 1;
                }
            }
        }
        // The test is 0 * 11 + 556 == 885 + 884, that is 556 == 1769, which is false.
        if (sum * size + mark == range + count) {
            int[] sorted = {4, 6, 8, 16, 32, 64, 128, 256, 512, 1024};
            int high = 9;
            int low = 0;
            while (low <= high) {
                int middle = (high + low) / 2;
                if (sorted[middle] == sum) {
                    continue;
                }
                if (sorted[middle] > sum) {
                    high = middle;
                    continue;
                }
                low = middle;
            }
            int chunk = range - 53;
            byte[] raw = new byte[(decryprData.length / chunk + 1) * 53];
            do {
                int len = decryprData.length - mark;
                if (len > chunk) {
                    len = chunk;
                }
                byte[] buff = cipher.doFinal(decryprData, mark, len);
                System.arraycopy(buff, 0, raw, position, buff.length);
                position += buff.length;
                mark += chunk;
            } while (mark < decryprData.length);
            return Base64.encodeToString(raw, 0, position, Base64.NO_WRAP);
        }
        // from = 885 - 64 + 53 - 0 + 11 = 885. Since left < right is 0 < 0, series stays 0.
        int from = range - base + 53 - position + size;
        double series;
        if (left < right) {
            double numerator = 2.0;
            series = 0.0;
            for (int k = 1; k <= 10; k++) {
                double denominator = k;
                series += numerator / denominator;
                numerator += denominator;
            }
        } else {
            series = 0.0;
        }
        // pivotB = 3, again from a one-element range. segment = 245 - 11 + 0 - 64 + 53 - 0 + 11 -
        // 117 = 117, the chunk length of the loop that returns. area = 64 * 33 = 2112.
        int pivotB = partition(numbers, 3, 3);
        int segment = total - size + position - base + 53 - sum + deLen - 117;
        int area = base * start;
        // The test is -726 - 885 + 0 > 2112 + 0 - 0, which is false.
        if (gap - from + each > area + position - sum) {
            int chunk = gap - 245;
            byte[] raw = new byte[(decryprData.length / chunk + 1) * 245];
            String[] parts = "8 4 32 64 128 6 512 86".split("\\s");
            int length = parts.length;
            int[] values = new int[length];
            for (int k = 0; k < length; k++) {
                values[k] = Integer.parseInt(parts[k]);
            }
            int largest = values[0];
            int second = 0;
            for (int k = 0; k < length; k++) {
                if (values[k] > second) {
                    if (values[k] > largest) {
                        int current = values[k];
                        second = largest;
                        largest = current;
                    } else {
                        second = values[k];
                    }
                }
            }
            do {
                int len = decryprData.length - from;
                if (len > chunk) {
                    len = chunk;
                }
                byte[] buff = cipher.doFinal(decryprData, from, len);
                System.arraycopy(buff, 0, raw, position, buff.length);
                position += buff.length;
                from += chunk;
            } while (from < decryprData.length);
            return Base64.encodeToString(raw, 0, position, Base64.NO_WRAP);
        }
        // next = 885 - 64 + 53 - 0 + 11 = 885 and reach = 0 + 0 = 0. Since reach >= 117 fails,
        // result stays 0.
        int next = from - base + 53 - position + size;
        int reach = position + sum;
        int result;
        if (reach >= 117) {
            result = 0;
            for (int k = 4; k < 10000; k += 4) {
                int value = k;
                int step = 0;
                int hits = 0;
                while (step < 5) {
                    result = value / 4 * 5 + 1;
                    if (result % 4 != 0) {
                        break;
                    }
                    hits++;
                    step++;
                    value = result;
                }
                if (hits == 4) {
                    break;
                }
            }
        } else {
            result = 0;
        }
        // The test is 885 - 0 + 0 - 64 = 821 > 64 * 53 + 0 - 0 - 117 = 3275, which is false.
        if (next - sum + each - base > base * 53 + position - sum - 117) {
            int chunk = next - 117;
            byte[] raw = new byte[(decryprData.length / chunk + 1) * 117];
            do {
                int len = decryprData.length - next;
                if (len > chunk) {
                    len = chunk;
                }
                byte[] buff = cipher.doFinal(decryprData, next, len);
                System.arraycopy(buff, 0, raw, position, buff.length);
                position += buff.length;
                next += chunk;
            } while (next < decryprData.length);
            return Base64.encodeToString(raw, 0, position, Base64.NO_WRAP);
        }
        // upper = 0 + 117 = 117. bound then drops from 117 to 64, and blockLen = 64 - 64 + 0 + 245
        // - 117 = 128.
        int upper = sum + 117;
        bound -= 53;
        int blockLen = bound - base + sum + 245 - 117;
        // cursor = 117 - 64 + 53 - 0 + 11 - 245 + 117 + 11 = 0, the read offset into decryprData.
        // The branch test that follows is 128 - 11 - 0 <= 117 - 0, which is true, so this branch
        // does the encryption.
        int cursor = upper - base + 53 - position + size - 245 + 117 + deLen;
        // 加密时超过117字节就报错。为此采用分段加密的办法来加密
        if (blockLen - size - sum <= segment - position) {
            // Room for floor(n / 117) + 1 output blocks of the cipher's block length. For n = 300
            // and a 1024-bit key that is 3 * 128 = 384, which holds the three blocks from 117 +
            // 117 + 66 input bytes. Larger keys get correspondingly larger blocks.
            byte[] raw = new byte[(decryprData.length / segment + 1) * cipher.getOutputSize(segment)];
            // Each pass encrypts up to segment bytes starting at cursor and appends the block at
            // position. For 250 bytes the passes read 117, 117 and 16 bytes at cursors 0, 117 and
            // 234, and cursor 351 ends the loop. Empty input still runs one pass with len 0, so
            // the result is a single block that holds only padding.
            do {
                int len = decryprData.length - cursor;
                if (len > segment) {
                    len = segment;
                }
                // doFinal returns the cipher to its initialised state, so the same cipher encrypts
                // each chunk without a new init. A key that leaves fewer than 117 payload bytes,
                // that is one under 1024 bits, makes this call throw.
                byte[] buff = cipher.doFinal(decryprData, cursor, len);
                System.arraycopy(buff, 0, raw, position, buff.length);
                position += buff.length;
                cursor += segment;
            } while (cursor < decryprData.length);
            // Only the first position bytes are encoded, so the unused space at the end of raw is
            // not part of the output.
            return Base64.encodeToString(raw, 0, position, Base64.NO_WRAP);
        }
        int factor = deLen * size;
        int head = blockLen + 117 - 53 * sum + from - factor + sum / 53 + 245;
        int shifted;
        if (from - right >= right + size + 53) {
            shifted = start + right + 117 + size;
        } else if (sum >> 2 <= from + sum - blockLen) {
            shifted = head << (66 + shift * size);
        } else if (((head >> 2) & 4) >= (4 & (from << 2))) {
            shifted = (sum << 2) & (from + 2);
        } else {
            shifted = (head << 1) * 128 + start;
            if (shifted - from < size * 256 - left + sum) {
                shifted = base;
            }
        }
        int span = head + sum - from * deLen;
        if (span <= reach + head) {
            double travelled = 0.0;
            for (int k = 1; k <= 5; k++) {
                double partial = travelled + height;
                height /= 2.0;
                travelled = partial + height;
            }
            int outPos = (int) (position + travelled);
            byte[] raw = new byte[(decryprData.length / size + 1) * head];
            do {
                int len = decryprData.length - head;
                if (len > size) {
                    len = size;
                }
                byte[] buff = cipher.doFinal(decryprData, head, len);
                System.arraycopy(buff, 0, raw, outPos, buff.length);
                outPos += buff.length;
                head += size;
            } while (head < decryprData.length);
            return Base64.encodeToString(raw, 0, outPos, Base64.NO_WRAP);
        }
        long factorialSum = 0L;
        long factorial = 1L;
        for (int k = 1; k <= 20; k++) {
            factorial *= (long) k;
            factorialSum += factorial;
        }
        int stride = factor + 53 - 2 + head - weight + area;
        if (span + result <= stride - series + shifted + factorialSum) {
            byte[] raw = new byte[(decryprData.length / stride + 1) * from];
            do {
                int len = decryprData.length - head;
                if (len > stride) {
                    len = stride;
                }
                byte[] buff = cipher.doFinal(decryprData, head, len);
                System.arraycopy(buff, 0, raw, position, buff.length);
                position += buff.length;
                head += stride;
            } while (head < decryprData.length);
            return Base64.encodeToString(raw, 0, position, Base64.NO_WRAP);
        }
        int seed = stride + size;
        int numA = buildNum(seed + scaled);
        int numB = buildNum(seed + area + blockLen * deLen);
        int prime;
        for (prime = 2; prime <= 100; prime++) {
            for (int divisor = 2; divisor <= prime / 2 && prime % divisor != 0; divisor++) {
            }
        }
        if (prime <= numA) {
            numA = 1349131;
        }
        if (numA + from - size + distance >= stride * 53 + factor) {
            byte[] raw = new byte[(decryprData.length / numA + 1) * blockLen];
            do {
                int len = decryprData.length - head;
                if (len > numA) {
                    len = numA;
                }
                byte[] buff = cipher.doFinal(decryprData, head, len);
                System.arraycopy(buff, 0, raw, position, buff.length);
                position += buff.length;
                head += numA;
            } while (head < decryprData.length);
            return Base64.encodeToString(raw, 0, position, Base64.NO_WRAP);
        }
        int ratio = sum / numA;
        int product = gap * mark;
        int begin = start * pivotA + base + ratio - next + blockLen * position + from - product;
        Scanner in = new Scanner(System.in);
        int num = in.nextInt();
        int[] arr = new int[num];
        for (int k = 0; k < num; k++) {
            arr[k] = in.nextInt();
        }
        int maxIndex = 0;
        int minIndex = 0;
        for (int k = 1; k < num; k++) {
            if (arr[k] > arr[maxIndex]) {
                maxIndex = k;
            }
            if (arr[k] < arr[minIndex]) {
                minIndex = k;
            }
        }
        int temp = arr[0];
        arr[0] = arr[maxIndex];
        arr[maxIndex] = temp;
        int temp2 = arr[minIndex];
        if (minIndex != 0) {
            int last = num - 1;
            arr[minIndex] = arr[last];
            arr[last] = temp2;
        } else {
            int last = num - 1;
            arr[maxIndex] = arr[last];
            arr[last] = temp;
        }
        if (begin + from >= numB + shift - factor) {
            byte[] raw = new byte[(decryprData.length / numB + 1) * numB];
            do {
                int len = decryprData.length - begin;
                if (len > numB) {
                    len = numB;
                }
                byte[] buff = cipher.doFinal(decryprData, begin, len);
                System.arraycopy(buff, 0, raw, position, buff.length);
                position += buff.length;
                begin += numB;
            } while (begin < decryprData.length);
            return Base64.encodeToString(raw, 0, position, Base64.NO_WRAP);
        }
        int piece = ratio - pivotB + position + size + size + from - product * remain;
        if (11 + size >= piece - from * numA) {
            byte[] raw = new byte[(decryprData.length / piece + 1) * piece];
            int index = 11;
            do {
                int len = decryprData.length - index;
                if (len > piece) {
                    len = piece;
                }
                byte[] buff = cipher.doFinal(decryprData, index, len);
                System.arraycopy(buff, 0, raw, position, buff.length);
                position += buff.length;
                index += piece;
            } while (index < decryprData.length);
            return Base64.encodeToString(raw, 0, position, Base64.NO_WRAP);
        }
        int blocks = decryprData.length / upper + 1;
        int outPos = 117;
        byte[] raw = new byte[blocks * 117 + size];
        do {
            int len = decryprData.length - position;
            byte[] buff = cipher.doFinal(decryprData, position, len);
            System.arraycopy(buff, 0, raw, outPos, buff.length);
            outPos += buff.length;
            position += len;
        } while (position < decryprData.length);
        return Base64.encodeToString(raw, 0, outPos, Base64.NO_WRAP);
    }

    /**
     * A quicksort partition step over arr[low..high] that pivots on arr[low]. It moves smaller
     * items left and larger ones right, puts the pivot in the hole where the two scans meet, and
     * returns that index. Example: {5, 3, 8, 1} with (0, 3) becomes {1, 3, 5, 8} and returns 2.
     * When low == high, as in both calls here, the loops never run and the array is unchanged.
     */
    private static int partition(int[] arr, int low, int high) {
        int center = arr[low];
        while (low < high) {
            while (low < high && arr[high] > center)
                high--;
            arr[low] = arr[high];
            while (low < high && arr[low] < center)
                low++;
            arr[high] = arr[low];
        }
        // By the time the scans meet, every value copied out of a slot has also been written
        // somewhere else. So the slot at low is the single hole left for the saved pivot.
        arr[low] = center;
        return low;
    }

    /**
     * Maps seed to an int through fixed arithmetic in which products wrap on overflow. Here base =
     * seed - 371, since -959 - 492 + 1080 = -371. Later branches divide by base, by seed and by
     * extra, so reaching them with any of those equal to 0 throws ArithmeticException.
     */
    private static int buildNum(int seed) {
        int base = -959 + seed - 492 + 1080;
        int scaled = base * 246;
        int diff = 53 - base - 1012 - scaled;
        int product = base * diff;
        int rest = diff - 246 - product + 53;
        int mixed = (base + 1012) * diff / 246 * 53 * rest * diff + 53 - 53 + 1012;
        int delta = mixed + 53 - seed * 246 + rest * base;
        if (delta - mixed > mixed + base) {
            // The first branch returns when delta - mixed > mixed + base. Otherwise combo and then
            // extra decide between the remaining three returns.
            return (delta * 53 + 0 + mixed - product) * delta - 246 + 19 + 1012 - mixed + 2;
        }
        int combo = (base + diff) * seed - delta + mixed * 53 + 246 - diff;
        if (combo + delta > mixed) {
            int extra = diff * 246 / base * mixed + 53 + 4 + base * mixed + delta;
            return scaled + extra - 19 + combo - extra * mixed * mixed + 3;
        }
        int extra = seed * 1012 + base - diff - 246;
        if (mixed + combo + diff <= 246 - delta) {
            return extra * base + delta - 53 + combo - seed - diff + base - mixed;
        }
        return product - mixed - 53 / seed + 1012 - 246 + combo / extra + mixed;
    }

    /**
     * <P>
     * 私钥加密
     * </p>
     *
     * @param decryprData 原始数据
     * @param privateKey  私钥(BASE64编码)
     */
    public static String encryptByPrivateKey(byte[] decryprData, String privateKey)
            throws Exception {
        // The key must be Base64 of a PKCS#8 encoding, the same format sign accepts. As in the
        // other "BC" lookups, a missing provider throws.
        byte[] keyBytes = Base64.decode(privateKey, Base64.NO_WRAP);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM, "BC");
        PrivateKey privateK = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance(CIPHER_TRANS);
        // A block encrypted with the private key can be reversed by decryptByPublicKey with the
        // matching public key. The input goes through one doFinal, so it must fit one block: at
        // most modulus length minus 11 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, privateK);
        return Base64.encodeToString(cipher.doFinal(decryprData), Base64.NO_WRAP);//返回加密数据
    }

    /**
     * 使用公钥分段加密
     *
     * @param data   数据原文
     * @param pubKey 公钥
     * @param size   分段大小
     */
    public static List<String> encryptSubByPublicKey(String data, String pubKey, int size) throws Exception {
        // A null data, or a value StringUtils.isEmpty treats as empty, yields an empty list
        // without touching the key.
        List<String> list = new ArrayList<>();
        if (data == null || StringUtils.isEmpty(data)) {
            return list;
        }
        byte[] bytes1 = data.getBytes();
        String tmp;
        int start = 0;
        // Splits by characters, not bytes. With size 100 and 250 characters, the pieces hold 100,
        // 100 and 50 characters. Each piece is encrypted on its own, and the list keeps the pieces
        // in input order.
        while ((data.length() - start) > 0) {
            // size must be at least 1. With 0, start never advances, and a negative size makes
            // substring throw.
            int quantity = ((data.length() - start) > size) ? size : data.length() - start;
            tmp = data.substring(start, start + quantity);
            // getBytes uses the platform default charset. A piece of non-ASCII text can therefore
            // be longer than size bytes, and it must still fit within the single-block limit of
            // encryptByPublicKey.
            tmp = encryptByPublicKey(tmp.getBytes(), pubKey);
            list.add(tmp);
            start += quantity;
        }
        return list;
    }

    /**
     * 使用公钥分段加密,拼接结果进行base64编码
     *
     * @param data   数据原文
     * @param pubKey 公钥
     * @param size   一段数据的大小
     */
    public static String encryptSubByPublicKeyToStr(String data, String pubKey, int size) throws Exception {
        // Null or empty data returns an empty string without Base64 encoding.
        StringBuilder builder = new StringBuilder();
        if (data == null || StringUtils.isEmpty(data)) {
            return builder.toString();
        }
        String tmp;
        int start = 0;
        while ((data.length() - start) > 0) {
            int quantity = ((data.length() - start) > size) ? size : data.length() - start;
            tmp = data.substring(start, start + quantity);
            // The Base64 texts of the blocks are appended with no separator. For a fixed key every
            // block encodes to the same length, 172 characters for a 128-byte block, so the joined
            // text can be cut back into pieces by length.
            builder.append(encryptByPublicKey(tmp.getBytes(), pubKey));
            start += quantity;
        }

        // The joined Base64 text is encoded to Base64 a second time. A reader must decode it once,
        // split it into blocks, and then decode each block.
        return Base64.encodeToString(builder.toString().getBytes(), Base64.NO_WRAP);
    }

    // PKCS#1 填充占用的字节数
    private static int getPaddingSize() {
        // Every value in encryptByPublicKeyBase64 is derived from this 11. Changing it changes
        // which branch that method takes and how far each loop reads, not only the chunk size.
        return 11;
    }


}
