/*
 * Describes a field that an aspect declares on another type. It holds the field's name, its
 * declared type and its generic type, and renders them as declaration-like text. Declaring type,
 * target type name and modifiers are kept by the superclass.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import org.aspectj.lang.reflect.AjType;

public class InterTypeFieldDeclarationImpl extends InterTypeDeclarationImpl implements InterTypeFieldDeclaration {

	public String fieldName;
	public AjType<?> fieldType;
	public java.lang.reflect.Type genericType;

	public InterTypeFieldDeclarationImpl(AjType<?> declaringType, String targetType, int modifiers, String fieldName,
                       AjType<?> fieldType, java.lang.reflect.Type genericType) {
		super(declaringType,targetType,modifiers);
		this.fieldName = fieldName;
		this.fieldType = fieldType;
		this.genericType = genericType;
	}

	@Override
	public java.lang.reflect.Type getGenericType() {
		return this.genericType;
	}
	
	@Override
	public String getName() {
		return this.fieldName;
	}
	
	@Override
	public AjType<?> getType() {
		return this.fieldType;
	}
	
	@Override
	public String toString() {
		// Joins modifier words, the field type's toString, the target type name, a dot and the
		// field name, each part separated by a space; with no modifier bits set, the text starts
		// with a space.
		return new StringBuffer().append(Modifier.toString(getModifiers())).append(" ").append(getType().toString())
				.append(" ").append(targetTypeName).append(".").append(getName()).toString();
	}
}
