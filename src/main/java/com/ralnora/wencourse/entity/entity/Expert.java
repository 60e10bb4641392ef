/*
 * Empty Serializable class. It has no fields, so serialization records only its type.
 */
package com.ralnora.wencourse.entity.entity;

import java.io.Serializable;

public class Expert implements Serializable {
}
