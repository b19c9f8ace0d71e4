/*
 * Defines a binder interface under the descriptor "com.google.android.gms.dynamic.IObjectWrapper".
 * Its abstract stub's asInterface turns a raw IBinder into an ObjectWrapper, using the local
 * object when one exists and a proxy otherwise.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

public interface ObjectWrapper extends IInterface{
	
	 abstract class ObjectWrapperStub extends z4.BaseStub implements ObjectWrapper {

		    public ObjectWrapperStub() {

			        super("com.google.android.gms.dynamic.IObjectWrapper");
			    }

		    @NonNull
		    public static ObjectWrapper asInterface(@NonNull IBinder binder) {

			        // A null binder gives back null rather than a wrapper.
			        if (binder == null) {

				            return null;
				        }

			        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");

			        // When the binder's object lives in this process and already implements
			        // ObjectWrapper, it is returned as is. Any other binder is wrapped so that
			        // calls go through an ObjectWrapperProxy.
			        if (queryLocalInterface instanceof ObjectWrapper) {

				            return (ObjectWrapper) queryLocalInterface;
				        }
				    
			        return new ObjectWrapperProxy(binder);
			    }
			}
	
}
