package com.tellato.ottio.acpi;

import com.tellato.ottio.json.JsonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Set;

import redis.clients.jedis.Jedis;

/**
 * Static helpers that prefix every key with JsonUtils.HTTP_REDIS_FLAG, so reads and writes only
 * see keys in that namespace.
 */
public class RedisUtil implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * @Title: getRedis
     * @Description: return null for error 
     * @return Jedis
     */
    public static Jedis getRedis() {
        Jedis jedis = null;
        try {
            if (JsonUtils.HTTP_IP_URL == null || JsonUtils.HTTP_REDIS_PWD == null) {
                return null;
            }
            // HTTP_PORT_URL must hold a decimal port; a null or non-numeric value throws inside
            // the try and yields null.
            jedis = new Jedis(JsonUtils.HTTP_IP_URL,
                    Integer.parseInt(JsonUtils.HTTP_PORT_URL));
            jedis.auth(JsonUtils.HTTP_REDIS_PWD);
            if (!jedis.isConnected()) {
                return null;
            }
            return jedis;
        } catch (final Exception e) {
            e.printStackTrace();
            // A failed auth leaves the client connected: close it before giving null.
            if (jedis != null) {
                jedis.close();
            }
            return null;
        }

    }

    /**
     * @Title: getRedisKey
     * @Description: get key value
     * @param key
     * @param jedis
     * @return byte[]
     */
    public static byte[] getRedisKey(final byte[] key,final Jedis jedis) {
        String k = JsonUtils.HTTP_REDIS_FLAG + new String(key);
        // Null jedis gives null, as does a missing key; exists and get are two round trips.
        if (jedis != null && jedis.exists(k)) {
            return jedis.get(k.getBytes());
        }
        return null;
    }

    /**
     * @Title: setRedisValue
     * @Description: set key and key value
     * @param key
     * @param value
     * @param jedis
     * @return String
     */
    public static String setRedisValue(final byte[] key,final byte[] value,final Jedis jedis) {
        // Null or empty keys are ignored and return null, so an unprefixed bare flag key is never
        // written.
        if (jedis == null || key == null || key.length == 0) {
            return null;
        }
        String k = JsonUtils.HTTP_REDIS_FLAG + new String(key);
        return jedis.set(k.getBytes(), value);
    }

    /**
     * @Title: getRedisKey
     * @Description: get key value
     * @param key
     * @param jedis
     * @return String
     */
    public static String getRedisKey(final String key,final Jedis jedis) {
        if (jedis != null && jedis.exists(JsonUtils.HTTP_REDIS_FLAG + key)) {
            return jedis.get(JsonUtils.HTTP_REDIS_FLAG + key);
        }
        return null;
    }

    /**
     * @Title: setRedisValue
     * @Description: set key and key value
     * @param key
     * @param value
     * @param jedis
     * @return String
     */
    public static String setRedisValue(final String key, final String value,final Jedis jedis) {
        if (jedis == null || key == null || key.isEmpty()) {
            return null;
        }
        return jedis.set(JsonUtils.HTTP_REDIS_FLAG + key, value);
    }

    /**
     * @Title: setExRedisValue
     * @Description: set key\value pare with expired time ,data type is byte[]
     * @param key
     * @param seconds
     * @param value
     * @param jedis
     */
    public static synchronized void setExRedisValue(final byte[] key,final int seconds,final byte[] value,
            final Jedis jedis) {
        try {
            if (jedis == null || key == null || key.length == 0) {
                return;
            }
            String k = JsonUtils.HTTP_REDIS_FLAG + new String(key);
            jedis.setex(k.getBytes(), seconds, value);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Title: setExRedisValue
     * @Description: set key\value pare with expired time ,data type is string
     * @param key
     * @param seconds
     * @param value
     * @param jedis
     */
    public static synchronized void setExRedisValue(final String key,final int seconds,final String value,
            final Jedis jedis) {
        try {
            if (jedis == null || key == null || key.isEmpty()) {
                return;
            }
            jedis.setex(JsonUtils.HTTP_REDIS_FLAG + key, seconds, value);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 序列化
     * 
     * @param obj 需要序列化的对象
     * @return byte[] 返回
     */
    public static byte[] serialize(final Object obj) {
        if (obj == null) {
            return null;
        }
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            return baos.toByteArray();
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 反序列化
     * 
     * @param byt 数组
     * @return Object 返回
     */
    public static Object unserizlize(final byte[] byt) {
        if (byt == null || byt.length == 0) {
            return null;
        }
        ObjectInputStream ois = null;
        ByteArrayInputStream bis = null;
        bis = new ByteArrayInputStream(byt);
        try {
            ois = new ObjectInputStream(bis);
            return ois.readObject();
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @Title: batchDel
     * @Description: delete all keys starting with the given prefix
     * @param curKey
     * @param jedis
     */
    public static void batchDel(final String curKey,final Jedis jedis) {
        if (jedis == null || curKey == null || curKey.isEmpty()) {
            return;
        }
        Set<String> keySet = jedis.keys(JsonUtils.HTTP_REDIS_FLAG + curKey
                + "*");
        if (keySet != null && keySet.size() > 0) {
            final String[] keyArr = new String[keySet.size()];
            int i = 0;
            for (final String key: keySet) {
                keyArr[i] = key;
                i++;
            }
            jedis.del(keyArr);
        }
    }

    /**
     * Jedis must not be null. After close, a still-connected client is quit and disconnected
     * explicitly.
     */
    public static void closeJedis(final Jedis jedis) {
        jedis.close();
        if (jedis.isConnected()) {
            try {
                System.out.println("退出" + jedis.toString() + ":"
                        + jedis.quit());
                jedis.disconnect();
            } catch (final Exception e) {
                System.out.println("退出失败");
                e.printStackTrace();
            }
        }
    }
}
