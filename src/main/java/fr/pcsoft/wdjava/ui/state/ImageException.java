/*
 * Checked exception declared by StateComponent.setImage.
 */
package fr.pcsoft.wdjava.ui.state;

class ImageException extends Exception
{
	ImageException(String message)
	{
		super(message);
	}
}
